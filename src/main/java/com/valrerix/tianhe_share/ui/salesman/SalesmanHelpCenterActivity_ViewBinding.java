/*
 * Wires the two phone icons of the help centre screen to the activity's onClick, passing the
 * clicked view so the activity can branch on its id. The listeners are debouncing, so a tap that
 * closely follows another is dropped. Since the activity has no bound fields, unbind only detaches
 * the two listeners.
 */
package com.valrerix.tianhe_share.ui.salesman;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class SalesmanHelpCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SalesmanHelpCenterActivity target;

  /**
   * Holds the first icon so unbind can remove its listener, and the next field does the same for
   * the second icon.
   */
  private View view7f0901a9;

  private View view7f0901aa;

  public SalesmanHelpCenterActivity_ViewBinding(SalesmanHelpCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesmanHelpCenterActivity_ViewBinding(SalesmanHelpCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_ashc_phone1, "method 'onClick'");
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ashc_phone2, "method 'onClick'");
    view7f0901aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of the target is kept because there are no activity fields to clear here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;

    super.unbind();
  }
}
