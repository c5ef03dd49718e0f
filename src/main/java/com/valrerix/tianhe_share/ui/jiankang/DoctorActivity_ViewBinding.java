/*
 * Connects DoctorActivity's annotated fields and its back-button click handler to views in a given
 * layout, and undoes both in unbind. Each lookup throws if a required view is missing or has the
 * wrong type, and the quoted field name appears in the message.
 */
package com.valrerix.tianhe_share.ui.jiankang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class DoctorActivity_ViewBinding implements Unbinder {
  private DoctorActivity target;

  private View view2131296488;

  @UiThread
  public DoctorActivity_ViewBinding(DoctorActivity target) {
    // With no explicit source view, lookups search the activity's whole window decor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorActivity_ViewBinding(final DoctorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.doctor_back, "field 'doctor_back' and method 'onClick'");
    target.doctor_back = Utils.castView(view, R.id.doctor_back, "field 'doctor_back'", ImageView.class);
    // Kept so unbind can detach the listener from the same view.
    view2131296488 = view;
    // The debouncing listener drops a rapid repeat click before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.doctor_name_et = Utils.findRequiredViewAsType(source, R.id.doctor_name_et, "field 'doctor_name_et'", EditText.class);
    target.doctor_rv = Utils.findRequiredViewAsType(source, R.id.doctor_rv, "field 'doctor_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorActivity target = this.target;
    // A second unbind is rejected instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctor_back = null;
    target.doctor_name_et = null;
    target.doctor_rv = null;

    view2131296488.setOnClickListener(null);
    view2131296488 = null;
  }
}
