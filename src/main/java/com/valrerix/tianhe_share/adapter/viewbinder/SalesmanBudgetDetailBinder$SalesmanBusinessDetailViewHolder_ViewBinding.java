/*
 * Looks up the five views of a budget-detail row by resource id and stores them in the matching
 * fields of the row holder, then clears those fields again on unbind. The constructor must run
 * before any holder field is read. unbind can run only once, because it nulls its target and a
 * second call throws.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class SalesmanBudgetDetailBinder$SalesmanBusinessDetailViewHolder_ViewBinding implements Unbinder {
  private SalesmanBudgetDetailBinder.SalesmanBusinessDetailViewHolder target;

  public SalesmanBudgetDetailBinder$SalesmanBusinessDetailViewHolder_ViewBinding(
      SalesmanBudgetDetailBinder.SalesmanBusinessDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row or
    // the view has another type, so the layout and the holder must match.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_isbd_date, "field 'mTvDate'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_isbd_name, "field 'mTvName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_isbd_income, "field 'mTvMoney'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_isbd_status, "field 'mTvStatus'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_isbd_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SalesmanBudgetDetailBinder.SalesmanBusinessDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvName = null;
    target.mTvMoney = null;
    target.mTvStatus = null;
    target.mIvIcon = null;
  }
}
