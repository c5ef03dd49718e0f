/*
 * Fills NewCouponListActivity's four bound view fields from the given view tree and sets them back
 * to null on unbind. Each lookup fails at bind time if the id is missing or the view is not of the
 * declared type, so the activity can use the fields without null checks until unbind.
 */
package com.valrerix.tianhe_share.ui.mine.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCouponListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewCouponListActivity target;

  public NewCouponListActivity_ViewBinding(NewCouponListActivity target) {
    // The search starts at the window decor view, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public NewCouponListActivity_ViewBinding(NewCouponListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.new_coupon_xTablayout, "field 'mTabLayout'", XTabLayout.class);
    target.new_coupon_rec = Utils.findRequiredViewAsType(source, R.id.new_coupon_rec, "field 'new_coupon_rec'", RecyclerView.class);
    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewCouponListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.new_coupon_rec = null;
    target.mEv = null;
    target.mSrl = null;

    super.unbind();
  }
}
