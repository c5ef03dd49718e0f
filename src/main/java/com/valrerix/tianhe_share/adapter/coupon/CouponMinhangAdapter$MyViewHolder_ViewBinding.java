/*
 * Finds six child views of a coupon row by resource id and stores them in a
 * CouponMinhangAdapter.MyViewHolder, then clears them again on request. The constructor fills
 * every field at once. unbind may run only once, and afterwards the holder no longer points at any
 * of these views, so they can be collected even if the holder lives on.
 */
package com.valrerix.tianhe_share.adapter.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class CouponMinhangAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CouponMinhangAdapter.MyViewHolder target;

  public CouponMinhangAdapter$MyViewHolder_ViewBinding(CouponMinhangAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the view to exist and to be of the given class; the quoted text names the
    // field in the error raised otherwise.
    target.minhang_coupon_list_rl = Utils.findRequiredViewAsType(source, R.id.minhang_coupon_list_rl, "field 'minhang_coupon_list_rl'", RelativeLayout.class);
    target.cp_mh_user = Utils.findRequiredViewAsType(source, R.id.cp_mh_user, "field 'cp_mh_user'", TextView.class);
    target.cp_mh_name = Utils.findRequiredViewAsType(source, R.id.cp_mh_name, "field 'cp_mh_name'", TextView.class);
    target.cp_mh_give = Utils.findRequiredViewAsType(source, R.id.cp_mh_give, "field 'cp_mh_give'", TextView.class);
    target.cp_mh_time = Utils.findRequiredViewAsType(source, R.id.cp_mh_time, "field 'cp_mh_time'", TextView.class);
    target.cp_mh_shixiao = Utils.findRequiredViewAsType(source, R.id.cp_mh_shixiao, "field 'cp_mh_shixiao'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponMinhangAdapter.MyViewHolder target = this.target;
    // A second unbind fails here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minhang_coupon_list_rl = null;
    target.cp_mh_user = null;
    target.cp_mh_name = null;
    target.cp_mh_give = null;
    target.cp_mh_time = null;
    target.cp_mh_shixiao = null;
  }
}
