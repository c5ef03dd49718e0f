/*
 * Connects JixingActivity to its layout. It looks up the RecyclerView field by id and routes
 * clicks on the back view to the activity's onClick. It keeps that view so unbind can detach the
 * listener and clear the field.
 */
package com.valrerix.tianhe_share.ui.tonghang;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class JixingActivity_ViewBinding implements Unbinder {
  private JixingActivity target;

  private View view7f0901eb;

  @UiThread
  public JixingActivity_ViewBinding(JixingActivity target) {
    // Uses the window's decor view as the root in which ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JixingActivity_ViewBinding(final JixingActivity target, View source) {
    this.target = target;

    View view;
    target.th_jixing = Utils.findRequiredViewAsType(source, R.id.th_jixing, "field 'th_jixing'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.jiankang_back, "method 'onClick'");
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JixingActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.th_jixing = null;

    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
  }
}
