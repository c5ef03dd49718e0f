/*
 * Binds BottomFullDialog's dlb_renshu field and routes clicks on dlb_cancel and dlb_define to its
 * onClick, then undoes both on unbind.
 */
package com.valrerix.tianhe_share.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class BottomFullDialog_ViewBinding implements Unbinder {
  private BottomFullDialog target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View view7f0900e5;

  private View view7f0900e6;

  @UiThread
  public BottomFullDialog_ViewBinding(BottomFullDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomFullDialog_ViewBinding(final BottomFullDialog target, View source) {
    this.target = target;

    View view;
    target.dlb_renshu = Utils.findRequiredViewAsType(source, R.id.dlb_renshu, "field 'dlb_renshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dlb_cancel, "method 'onClick'");
    view7f0900e5 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one is handled, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dlb_define, "method 'onClick'");
    view7f0900e6 = view;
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
    // Unbinding twice throws; the first call clears the target, the field and both listeners, so
    // the dialog's onClick is no longer reachable from these views.
    BottomFullDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dlb_renshu = null;

    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
  }
}
