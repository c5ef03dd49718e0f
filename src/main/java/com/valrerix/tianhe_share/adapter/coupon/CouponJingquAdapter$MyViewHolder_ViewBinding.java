/*
 * Finds five child views of a coupon row by resource id and stores them in a
 * CouponJingquAdapter.MyViewHolder, then clears them again on request. The constructor fills every
 * field at once. unbind may run only once, and afterwards the holder no longer points at any of
 * these views.
 */
package com.valrerix.tianhe_share.adapter.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class CouponJingquAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CouponJingquAdapter.MyViewHolder target;

  public CouponJingquAdapter$MyViewHolder_ViewBinding(CouponJingquAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the view to exist and to be of the given class; the quoted text names the
    // field in the error raised otherwise.
    target.jq_coupon_list_rl = Utils.findRequiredViewAsType(source, R.id.jq_coupon_list_rl, "field 'jq_coupon_list_rl'", RelativeLayout.class);
    target.cp_jq_user = Utils.findRequiredViewAsType(source, R.id.cp_jq_user, "field 'cp_jq_user'", TextView.class);
    target.cp_jq_shixiao = Utils.findRequiredViewAsType(source, R.id.cp_jq_shixiao, "field 'cp_jq_shixiao'", ImageView.class);
    target.cp_jq_name = Utils.findRequiredViewAsType(source, R.id.cp_jq_name, "field 'cp_jq_name'", TextView.class);
    target.cp_jq_time = Utils.findRequiredViewAsType(source, R.id.cp_jq_time, "field 'cp_jq_time'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponJingquAdapter.MyViewHolder target = this.target;
    // A second unbind fails here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jq_coupon_list_rl = null;
    target.cp_jq_user = null;
    target.cp_jq_shixiao = null;
    target.cp_jq_name = null;
    target.cp_jq_time = null;
  }
}
