/*
 * Links a CouponViewHolder to the coupon card layout. Its constructor finds all six card views by
 * id and checks their types before storing them in the holder. unbind sets every one of those
 * fields back to null and then makes the binding unusable for any later unbind call.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class CouponBinder$CouponViewHolder_ViewBinding implements Unbinder {
  private CouponBinder.CouponViewHolder target;

  public CouponBinder$CouponViewHolder_ViewBinding(CouponBinder.CouponViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view is not the stated class, so
    // a layout change that drops or retypes a view shows up as an error when the holder is
    // created.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_ic_bg, "field 'ivBg'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_ic_status, "field 'ivStatus'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_ic_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_ic_time, "field 'tvTime'", TextView.class);
    target.tvInstruction = Utils.findRequiredViewAsType(source, R.id.tv_ic_instruction, "field 'tvInstruction'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_ic_use, "field 'tvUse'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponBinder.CouponViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws IllegalStateException instead of
    // quietly nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivStatus = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvInstruction = null;
    target.tvUse = null;
  }
}
