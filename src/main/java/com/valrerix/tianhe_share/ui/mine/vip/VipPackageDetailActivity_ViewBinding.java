/*
 * Binds the activity's views and click handler, in the style of Butter Knife. The constructor
 * finds four views in the source view, assigns them to the activity's fields, and routes clicks on
 * the appointment view to target.onClick through a debouncing listener. unbind reverses this, then
 * clears the base class bindings.
 */
package com.valrerix.tianhe_share.ui.mine.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class VipPackageDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VipPackageDetailActivity target;

  private View view7f0904f7;

  public VipPackageDetailActivity_ViewBinding(VipPackageDetailActivity target) {
    // The one-argument form binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VipPackageDetailActivity_ViewBinding(final VipPackageDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_avpd_tag, "field 'mTvTag'", TextView.class);
    target.mTvConstitution = Utils.findRequiredViewAsType(source, R.id.tv_avpd_constitution, "field 'mTvConstitution'", TextView.class);
    target.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_avpd_vip_card, "field 'mIvCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_avpd_appointment, "field 'mTvAppointment' and method 'onClick'");
    target.mTvAppointment = Utils.castView(view, R.id.tv_avpd_appointment, "field 'mTvAppointment'", TextView.class);
    // Keeps the clicked view so unbind can detach its listener.
    view7f0904f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipPackageDetailActivity target = this.target;
    // A second unbind call throws, because target was already set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTag = null;
    target.mTvConstitution = null;
    target.mIvCard = null;
    target.mTvAppointment = null;

    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;

    super.unbind();
  }
}
