/*
 * Assigns HaveCertificationActivity's six display views from the layout under a given root and
 * clears them again on unbind. There are no click handlers, so unbind only nulls fields before
 * delegating to the base binding.
 */
package com.valrerix.tianhe_share.ui.mine.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class HaveCertificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HaveCertificationActivity target;

  public HaveCertificationActivity_ViewBinding(HaveCertificationActivity target) {
    // When only the activity is given, its window's decor view becomes the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public HaveCertificationActivity_ViewBinding(HaveCertificationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_have_certificate_name, "field 'mTvName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_have_certificate_sex, "field 'mTvSex'", TextView.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_have_certificate_idcard, "field 'mTvIdCard'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_have_certificate_phone, "field 'mTvPhone'", TextView.class);
    target.mIvIdCardFront = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front, "field 'mIvIdCardFront'", ImageView.class);
    target.mIvIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back, "field 'mIvIdCardBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    HaveCertificationActivity target = this.target;
    // unbind is single-use: target is null after the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvSex = null;
    target.mTvIdCard = null;
    target.mTvPhone = null;
    target.mIvIdCardFront = null;
    target.mIvIdCardBack = null;

    super.unbind();
  }
}
