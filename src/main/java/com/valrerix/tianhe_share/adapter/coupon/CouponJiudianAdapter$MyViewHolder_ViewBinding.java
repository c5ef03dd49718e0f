/*
 * Finds five child views of a coupon row by resource id and stores them in a
 * CouponJiudianAdapter.MyViewHolder, then clears them again on request. The constructor fills
 * every field at once. unbind may run only once, and afterwards the holder no longer points at any
 * of these views.
 */
package com.valrerix.tianhe_share.adapter.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class CouponJiudianAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CouponJiudianAdapter.MyViewHolder target;

  public CouponJiudianAdapter$MyViewHolder_ViewBinding(CouponJiudianAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the view to exist and to be of the given class; the quoted text names the
    // field in the error raised otherwise.
    target.jd_coupon_list_rl = Utils.findRequiredViewAsType(source, R.id.jd_coupon_list_rl, "field 'jd_coupon_list_rl'", RelativeLayout.class);
    target.cp_jd_user = Utils.findRequiredViewAsType(source, R.id.cp_jd_user, "field 'cp_jd_user'", TextView.class);
    target.cp_jd_name = Utils.findRequiredViewAsType(source, R.id.cp_jd_name, "field 'cp_jd_name'", TextView.class);
    target.cp_jd_shixiao = Utils.findRequiredViewAsType(source, R.id.cp_jd_shixiao, "field 'cp_jd_shixiao'", ImageView.class);
    target.cp_jd_xj = Utils.findRequiredViewAsType(source, R.id.cp_jd_xj, "field 'cp_jd_xj'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponJiudianAdapter.MyViewHolder target = this.target;
    // A second unbind fails here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jd_coupon_list_rl = null;
    target.cp_jd_user = null;
    target.cp_jd_name = null;
    target.cp_jd_shixiao = null;
    target.cp_jd_xj = null;
  }
}
