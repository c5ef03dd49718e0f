/*
 * Looks up the date, name and money views of a business-detail row by id and stores them in the
 * row holder. unbind nulls those fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class SalesmanBusinessDetailBinder$SalesmanBusinessDetailViewHolder_ViewBinding implements Unbinder {
  private SalesmanBusinessDetailBinder.SalesmanBusinessDetailViewHolder target;

  public SalesmanBusinessDetailBinder$SalesmanBusinessDetailViewHolder_ViewBinding(
      SalesmanBusinessDetailBinder.SalesmanBusinessDetailViewHolder target, View source) {
    this.target = target;

    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_isbd_date, "field 'mTvDate'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_isbd_name, "field 'mTvName'", TextView.class);
    // The money view is looked up as tv_isbd_money, so the inflated layout must contain a TextView
    // with that id or construction throws naming mTvMoney.
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_isbd_money, "field 'mTvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesmanBusinessDetailBinder.SalesmanBusinessDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvName = null;
    target.mTvMoney = null;
  }
}
