/*
 * Assigns the icon, amount, time and title views of the salesman bill item holder from the item
 * view, and clears them on `unbind`. Each lookup is required and typed, so a missing id or a wrong
 * widget class throws an exception naming the field.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class SalesmanBillBinder$SalesmanBillViewHolder_ViewBinding implements Unbinder {
  private SalesmanBillBinder.SalesmanBillViewHolder target;

  public SalesmanBillBinder$SalesmanBillViewHolder_ViewBinding(SalesmanBillBinder.SalesmanBillViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_imb_icon, "field 'ivIcon'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_imb_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_imb_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_imb_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesmanBillBinder.SalesmanBillViewHolder target = this.target;
    // The target is nulled after the first call, so a second `unbind` throws
    // `IllegalStateException` instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvTitle = null;
  }
}
