/*
 * Looks up the card image, the arrow area, the arrow image and the checkbox of a VIP package row
 * by id and stores them in the holder's public fields. unbind nulls all four and the target, and
 * throws if the bindings were already cleared.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class VipPackageBinder$VipPackageViewHolder_ViewBinding implements Unbinder {
  private VipPackageBinder.VipPackageViewHolder target;

  public VipPackageBinder$VipPackageViewHolder_ViewBinding(
      VipPackageBinder.VipPackageViewHolder target, View source) {
    this.target = target;

    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_ivp_card, "field 'mIvVip'", ImageView.class);
    target.mLlArrow = Utils.findRequiredViewAsType(source, R.id.ll_ivp_arrow, "field 'mLlArrow'", LinearLayout.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_ivp_arrow, "field 'mIvArrow'", ImageView.class);
    // The view under cb_ivp must be a CheckBox or construction throws, naming the checkBox field.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_ivp, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    VipPackageBinder.VipPackageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvVip = null;
    target.mLlArrow = null;
    target.mIvArrow = null;
    target.checkBox = null;
  }
}
