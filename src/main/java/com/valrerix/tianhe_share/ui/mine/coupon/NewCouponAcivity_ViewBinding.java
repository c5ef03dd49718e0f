/*
 * Connects NewCouponAcivity's three benefit rows to its onClick method. The constructor looks up
 * each row in the given view tree, keeps a reference to it and sets a debouncing click listener
 * that forwards the clicked view. unbind removes those listeners and drops every reference. unbind
 * may run only once, because the cleared target marks the binding as spent.
 */
package com.valrerix.tianhe_share.ui.mine.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class NewCouponAcivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewCouponAcivity target;

  private View view7f09034e;

  private View view7f09034c;

  private View view7f09034d;

  public NewCouponAcivity_ViewBinding(NewCouponAcivity target) {
    // With no explicit root, the search starts at the activity's window decor view, so the rows
    // must already be in the content.
    this(target, target.getWindow().getDecorView());
  }

  public NewCouponAcivity_ViewBinding(final NewCouponAcivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the layout lacks the id, so a missing
    // row shows up at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.qy_minhang_rl, "method 'onClick'");
    view7f09034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_jingqu_rl, "method 'onClick'");
    view7f09034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_jiudian_rl, "method 'onClick'");
    view7f09034d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09034e.setOnClickListener(null);
    view7f09034e = null;
    view7f09034c.setOnClickListener(null);
    view7f09034c = null;
    view7f09034d.setOnClickListener(null);
    view7f09034d = null;

    super.unbind();
  }
}
