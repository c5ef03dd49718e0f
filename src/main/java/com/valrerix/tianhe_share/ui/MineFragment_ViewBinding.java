/*
 * Binds MineFragment's fifteen view fields and routes taps on its nineteen clickable ids to
 * onClick through debounced listeners. Views bound only for their click are kept in view fields,
 * so unbind can remove every listener.
 */
package com.valrerix.tianhe_share.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Each view field here holds a view that was given a click listener, so unbind can still remove
   * that listener after the fragment's own fields are cleared.
   */
  private View viewLlFmInfoAuth;

  private View viewLlFmMineCoupon;

  private View viewLlFmMineBill;

  private View viewLlFmBankCard;

  private View viewLlFmVipCenter;

  private View viewIvFmVipCenter;

  /**
   * The head view is kept here as well as in mIvHead, because unbind nulls mIvHead before it
   * removes listeners.
   */
  private View viewIvFmHead;

  private View viewTvFmName;

  private View viewTvFmAllOrder;

  private View viewTvFmChangeOrder;

  private View viewLlFmSalesmanInfo;

  private View viewTvFmUnpaidOrder;

  private View viewTvFmCertificateType;

  private View viewTvFmDealOnSite;

  private View viewTvFmVipMark;

  private View viewLlFmCommonlyInfo;

  private View viewLlFmSettingsApp;

  private View viewLlFmShareApp;

  private View viewToMessageFragment;

  /**
   * Every lookup uses findRequiredView or findRequiredViewAsType, which throw if the id is missing
   * from source. The layout must therefore contain all nineteen click ids and every field id, and
   * the description string names the field or method in that error.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Kept so unbind clears the fields of the same fragment.
    this.target = target;

    // Reused for each id that needs both a stored view and a listener.
    View view;
    // Finds the view and casts it in one step; the header gets no click listener.
    target.mRlHeader = Utils.findRequiredViewAsType(source, R.id.cl_fm_mine_header, "field 'mRlHeader'", ConstraintLayout.class);
    // The description names both the field and the method because this one view is stored in
    // mIvHead, kept in viewIvFmHead and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_fm_head, "field 'mIvHead' and method 'onClick'");
    // castView throws if the view at iv_fm_head is not an ImageView.
    target.mIvHead = Utils.castView(view, R.id.iv_fm_head, "field 'mIvHead'", ImageView.class);
    viewIvFmHead = view;
    // The debouncing listener drops a second tap that comes right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nineteen listeners call the same onClick with the tapped view, so the fragment must
        // tell taps apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_name, "field 'mTvName' and method 'onClick'");
    target.mTvName = Utils.castView(view, R.id.tv_fm_name, "field 'mTvName'", TextView.class);
    viewTvFmName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are fields only, so taps on them are not routed to onClick.
    target.mTvCertificateStats = Utils.findRequiredViewAsType(source, R.id.tv_fm_certificate_stats, "field 'mTvCertificateStats'", TextView.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.vf_fm, "field 'mViewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.tv_fm_vip_mark, "field 'mTvVipMark' and method 'onClick'");
    target.mTvVipMark = Utils.castView(view, R.id.tv_fm_vip_mark, "field 'mTvVipMark'", TextView.class);
    viewTvFmVipMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_certificate_type, "field 'mTvCertificateType' and method 'onClick'");
    target.mTvCertificateType = Utils.castView(view, R.id.tv_fm_certificate_type, "field 'mTvCertificateType'", TextView.class);
    viewTvFmCertificateType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order bar and the subscribe text are fields only, with no listener.
    target.mLlOrderBar = Utils.findRequiredViewAsType(source, R.id.ll_fm_order, "field 'mLlOrderBar'", LinearLayout.class);
    target.mTvMineSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_fm_mine_subscribe, "field 'mTvMineSubscribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fm_deal_on_site, "field 'mTvDealOnSite' and method 'onClick'");
    target.mTvDealOnSite = Utils.castView(view, R.id.tv_fm_deal_on_site, "field 'mTvDealOnSite'", TextView.class);
    viewTvFmDealOnSite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views bound from here to mSrl are fields only.
    target.mTvPaySuccessful = Utils.findRequiredViewAsType(source, R.id.tv_fm_pay_successful, "field 'mTvPaySuccessful'", TextView.class);
    target.mLlSubscribeBar = Utils.findRequiredViewAsType(source, R.id.ll_fm_vip_subscribe_bar, "field 'mLlSubscribeBar'", LinearLayout.class);
    target.vip_label_flowlayout = Utils.findRequiredViewAsType(source, R.id.vip_label_flowlayout, "field 'vip_label_flowlayout'", TagFlowLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl_fm, "field 'mSrl'", SmartRefreshLayout.class);
    // castView requires ll_fm_share_app to be a LinearLayout in the layout; if its type changes
    // there, binding throws.
    view = Utils.findRequiredView(source, R.id.ll_fm_share_app, "field 'mTvShareApp' and method 'onClick'");
    target.mTvShareApp = Utils.castView(view, R.id.ll_fm_share_app, "field 'mTvShareApp'", LinearLayout.class);
    viewLlFmShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining ids have no field; only their click is bound.
    view = Utils.findRequiredView(source, R.id.ll_fm_info_auth, "method 'onClick'");
    // Kept only so unbind can detach the listener; no fragment field points to this view.
    viewLlFmInfoAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_mine_coupon, "method 'onClick'");
    viewLlFmMineCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_mine_bill, "method 'onClick'");
    viewLlFmMineBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_bank_card, "method 'onClick'");
    viewLlFmBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_vip_center, "method 'onClick'");
    viewLlFmVipCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fm_vip_center, "method 'onClick'");
    viewIvFmVipCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_all_order, "method 'onClick'");
    viewTvFmAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_change_order, "method 'onClick'");
    viewTvFmChangeOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_salesman_info, "method 'onClick'");
    viewLlFmSalesmanInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_unpaid_order, "method 'onClick'");
    viewTvFmUnpaidOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_commonly_info, "method 'onClick'");
    viewLlFmCommonlyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm_settings_app, "method 'onClick'");
    viewLlFmSettingsApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last click id; like the others, it only forwards the tapped view to onClick.
    view = Utils.findRequiredView(source, R.id.to_message_fragment, "method 'onClick'");
    viewToMessageFragment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor: it nulls the fifteen fragment fields, then removes every listener and
   * drops the view references.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, because the field assignments below still
    // need the fragment.
    MineFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as cleared even if a later step throws.
    this.target = null;

    // After this, any use of these fields by the fragment gives a NullPointerException.
    target.mRlHeader = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvCertificateStats = null;
    target.mViewFlipper = null;
    target.mTvVipMark = null;
    target.mTvCertificateType = null;
    target.mLlOrderBar = null;
    target.mTvMineSubscribe = null;
    target.mTvDealOnSite = null;
    target.mTvPaySuccessful = null;
    target.mLlSubscribeBar = null;
    target.vip_label_flowlayout = null;
    target.mSrl = null;
    target.mTvShareApp = null;

    // Removing each listener drops the anonymous listener, and with it that listener's reference
    // to the fragment.
    viewLlFmInfoAuth.setOnClickListener(null);
    viewLlFmInfoAuth = null;
    viewLlFmMineCoupon.setOnClickListener(null);
    viewLlFmMineCoupon = null;
    viewLlFmMineBill.setOnClickListener(null);
    viewLlFmMineBill = null;
    viewLlFmBankCard.setOnClickListener(null);
    viewLlFmBankCard = null;
    viewLlFmVipCenter.setOnClickListener(null);
    viewLlFmVipCenter = null;
    viewIvFmVipCenter.setOnClickListener(null);
    viewIvFmVipCenter = null;
    viewIvFmHead.setOnClickListener(null);
    viewIvFmHead = null;
    viewTvFmName.setOnClickListener(null);
    viewTvFmName = null;
    viewTvFmAllOrder.setOnClickListener(null);
    viewTvFmAllOrder = null;
    viewTvFmChangeOrder.setOnClickListener(null);
    viewTvFmChangeOrder = null;
    viewLlFmSalesmanInfo.setOnClickListener(null);
    viewLlFmSalesmanInfo = null;
    viewTvFmUnpaidOrder.setOnClickListener(null);
    viewTvFmUnpaidOrder = null;
    viewTvFmCertificateType.setOnClickListener(null);
    viewTvFmCertificateType = null;
    viewTvFmDealOnSite.setOnClickListener(null);
    viewTvFmDealOnSite = null;
    viewTvFmVipMark.setOnClickListener(null);
    viewTvFmVipMark = null;
    viewLlFmCommonlyInfo.setOnClickListener(null);
    viewLlFmCommonlyInfo = null;
    viewLlFmSettingsApp.setOnClickListener(null);
    viewLlFmSettingsApp = null;
    viewLlFmShareApp.setOnClickListener(null);
    viewLlFmShareApp = null;
    // With every view field nulled, this binding no longer keeps the views reachable, even if the
    // binding object itself is still held.
    viewToMessageFragment.setOnClickListener(null);
    viewToMessageFragment = null;
  }
}
