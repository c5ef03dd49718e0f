/*
 * Connects PlaneTicketOrderDetailActivity's annotated fields and click handler to a view tree, and
 * later releases them. The constructor looks up each required view by id and assigns it to the
 * activity field. The pay, refund, title-back and back-rule views get a DebouncingOnClickListener
 * that forwards to the activity's onClick. Those four views are kept so that unbind can remove
 * their listeners. unbind nulls the activity's fields, detaches the listeners and then calls the
 * superclass; a second call throws.
 */
package com.valrerix.tianhe_share.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class PlaneTicketOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null marks bindings that are already released.
   */
  private PlaneTicketOrderDetailActivity target;

  /**
   * This field and the three view fields below are kept only so that unbind can remove their click
   * listeners.
   */
  private View viewPay;

  private View viewRefund;

  private View viewDefaultTitleBack;

  private View viewBackRule;

  @UiThread
  public PlaneTicketOrderDetailActivity_ViewBinding(PlaneTicketOrderDetailActivity target) {
    // Binds against the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneTicketOrderDetailActivity_ViewBinding(final PlaneTicketOrderDetailActivity target,
      View source) {
    // The superclass binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, and the
    // quoted text names the field in that error.
    target.mRvCertificates = Utils.findRequiredViewAsType(source, R.id.rv_aptod_certificates, "field 'mRvCertificates'", RecyclerView.class);
    target.mRvTicketDetail = Utils.findRequiredViewAsType(source, R.id.rv_aptod_ticket_detail, "field 'mRvTicketDetail'", RecyclerView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_aptod_total_price, "field 'mTvPrice'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_aptod_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_aptod_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_aptod_phone, "field 'mTvPhone'", TextView.class);
    // The pay view is looked up once and used both as the mTvPay field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_aptod_pay, "field 'mTvPay' and method 'onClick'");
    target.mTvPay = Utils.castView(view, R.id.tv_aptod_pay, "field 'mTvPay'", TextView.class);
    viewPay = view;
    // DebouncingOnClickListener ignores repeated taps in quick succession, so one tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_aptod_change, "field 'mTvChange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_aptod_refund, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = Utils.castView(view, R.id.tv_aptod_refund, "field 'mTvReturn'", TextView.class);
    viewRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title back view is bound only for clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onClick'");
    viewDefaultTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aptod_back_rule, "method 'onClick'");
    viewBackRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlaneTicketOrderDetailActivity target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCertificates = null;
    target.mRvTicketDetail = null;
    target.mTvPrice = null;
    target.mTvOrderStatus = null;
    target.mTvOrderNo = null;
    target.mTvPhone = null;
    target.mTvPay = null;
    target.mTvChange = null;
    target.mTvReturn = null;

    // Listeners are detached so the views no longer hold the anonymous listeners that reference
    // the activity.
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewRefund.setOnClickListener(null);
    viewRefund = null;
    viewDefaultTitleBack.setOnClickListener(null);
    viewDefaultTitleBack = null;
    viewBackRule.setOnClickListener(null);
    viewBackRule = null;

    // The superclass is unbound last, after this class's fields are cleared.
    super.unbind();
  }
}
