/*
 * Connects VipCertificationAcitivity's annotated fields to the views in its layout through
 * ButterKnife, and routes clicks on the cancel text and the hotline view to the activity's
 * onClick. The single-argument constructor binds against the window's decor view, so the content
 * view must already be set. unbind clears every field and both listeners, and it can run only once
 * for each binding. The base class binds and unbinds its own views through super.
 */
package com.valrerix.tianhe_share.ui.mine.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class VipCertificationAcitivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private VipCertificationAcitivity target;

  /**
   * These two views are kept only so unbind can remove their click listeners.
   */
  private View vipCancelView;

  private View dadianhuaView;

  @UiThread
  public VipCertificationAcitivity_ViewBinding(VipCertificationAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCertificationAcitivity_ViewBinding(final VipCertificationAcitivity target,
                                               View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing from source, and the quoted text names
    // the field or method in the error. The AsType variants also check the view's class.
    target.membership_process_rcv = Utils.findRequiredViewAsType(source, R.id.membership_process_rcv, "field 'membership_process_rcv'", RecyclerView.class);
    target.vip_cc_tel = Utils.findRequiredViewAsType(source, R.id.vip_cc_tel, "field 'vip_cc_tel'", TextView.class);
    target.vip_cc_daibanli_time = Utils.findRequiredViewAsType(source, R.id.vip_cc_daibanli_time, "field 'vip_cc_daibanli_time'", TextView.class);
    target.vip_cc_time = Utils.findRequiredViewAsType(source, R.id.vip_cc_time, "field 'vip_cc_time'", TextView.class);
    target.vip_cc_time2 = Utils.findRequiredViewAsType(source, R.id.vip_cc_time2, "field 'vip_cc_time2'", TextView.class);
    target.vip_cc_time3 = Utils.findRequiredViewAsType(source, R.id.vip_cc_time3, "field 'vip_cc_time3'", TextView.class);
    target.hongxian_1 = Utils.findRequiredView(source, R.id.hongxian_1, "field 'hongxian_1'");
    target.hongxian_2 = Utils.findRequiredView(source, R.id.hongxian_2, "field 'hongxian_2'");
    target.hongxian_3 = Utils.findRequiredView(source, R.id.hongxian_3, "field 'hongxian_3'");
    target.hongseyuan_1 = Utils.findRequiredViewAsType(source, R.id.hongseyuan_1, "field 'hongseyuan_1'", ImageView.class);
    target.hongseyuan_2 = Utils.findRequiredViewAsType(source, R.id.hongseyuan_2, "field 'hongseyuan_2'", ImageView.class);
    target.shenghezhong_img = Utils.findRequiredViewAsType(source, R.id.shenghezhong_img, "field 'shenghezhong_img'", ImageView.class);
    target.shengzhong_tv = Utils.findRequiredViewAsType(source, R.id.shengzhong_tv, "field 'shengzhong_tv'", TextView.class);
    target.banliok_img = Utils.findRequiredViewAsType(source, R.id.banliok_img, "field 'banliok_img'", ImageView.class);
    target.banliok_tv = Utils.findRequiredViewAsType(source, R.id.banliok_tv, "field 'banliok_tv'", TextView.class);
    target.vip_cc_img = Utils.findRequiredViewAsType(source, R.id.vip_cc_img, "field 'vip_cc_img'", ImageView.class);
    // The cancel view is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.vip_cancel_tv, "field 'vip_cancel_tv' and method 'onClick'");
    target.vip_cancel_tv = Utils.castView(view, R.id.vip_cancel_tv, "field 'vip_cancel_tv'", TextView.class);
    vipCancelView = view;
    // The debouncing listener drops repeat clicks that arrive too close together, then passes the
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The hotline view has no field; it is looked up only so the click listener can be attached.
    view = Utils.findRequiredView(source, R.id.dadianhua, "method 'onClick'");
    dadianhuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipCertificationAcitivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.membership_process_rcv = null;
    target.vip_cc_tel = null;
    target.vip_cc_daibanli_time = null;
    target.vip_cc_time = null;
    target.vip_cc_time2 = null;
    target.vip_cc_time3 = null;
    target.hongxian_1 = null;
    target.hongxian_2 = null;
    target.hongxian_3 = null;
    target.hongseyuan_1 = null;
    target.hongseyuan_2 = null;
    target.shenghezhong_img = null;
    target.shengzhong_tv = null;
    target.banliok_img = null;
    target.banliok_tv = null;
    target.vip_cc_img = null;
    target.vip_cancel_tv = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    vipCancelView.setOnClickListener(null);
    vipCancelView = null;
    dadianhuaView.setOnClickListener(null);
    dadianhuaView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
