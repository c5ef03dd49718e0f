/*
 * Looks up every annotated view of OrderRefundDetailActivity in the given root view and stores it
 * in the matching field, then clears those fields again in unbind. The superclass binding is
 * constructed first and unbound last, so base-class views are available for the whole lifetime of
 * this binding. The array fields keep the order in which their ids are listed, which the activity
 * depends on when it indexes the timeline views.
 */
package com.valrerix.tianhe_share.ui.order.refund;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class OrderRefundDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderRefundDetailActivity target;

  public OrderRefundDetailActivity_ViewBinding(OrderRefundDetailActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderRefundDetailActivity_ViewBinding(OrderRefundDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's required lookup throws if the id is missing from the layout or has a different
    // type; the quoted field name appears in that error.
    target.mRvFlight = Utils.findRequiredViewAsType(source, R.id.rv_aord_flight_detail, "field 'mRvFlight'", RecyclerView.class);
    target.mRvPassenger = Utils.findRequiredViewAsType(source, R.id.rv_aord_passenger_detail, "field 'mRvPassenger'", RecyclerView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_aord_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_aord_money, "field 'mTvMoney'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_aord_status, "field 'mTvStatus'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_aord_phone, "field 'mTvPhone'", TextView.class);
    // Each lookup here is required, so no entry is null and the filtered array keeps all its
    // elements: two lines, and three each for points, contents and titles, with index 0 being the
    // first flow step.
    target.mVLines = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.v_aord_line1, "field 'mVLines'"), 
        Utils.findRequiredView(source, R.id.v_aord_line2, "field 'mVLines'"));
    target.mVPoints = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.v_aord_point_flow1, "field 'mVPoints'"), 
        Utils.findRequiredView(source, R.id.v_aord_point_flow2, "field 'mVPoints'"), 
        Utils.findRequiredView(source, R.id.v_aord_point_flow3, "field 'mVPoints'"));
    target.mTvFlowContents = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_aord_content_flow1, "field 'mTvFlowContents'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_aord_content_flow2, "field 'mTvFlowContents'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_aord_content_flow3, "field 'mTvFlowContents'", TextView.class));
    target.mTvFlowTitles = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_aord_title_flow1, "field 'mTvFlowTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_aord_title_flow2, "field 'mTvFlowTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_aord_title_flow3, "field 'mTvFlowTitles'", TextView.class));
  }

  @Override
  public void unbind() {
    OrderRefundDetailActivity target = this.target;
    // A second call to unbind fails, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFlight = null;
    target.mRvPassenger = null;
    target.mTvOrderNo = null;
    target.mTvMoney = null;
    target.mTvStatus = null;
    target.mTvPhone = null;
    target.mVLines = null;
    target.mVPoints = null;
    target.mTvFlowContents = null;
    target.mTvFlowTitles = null;

    // Own fields are cleared before the base class releases its bindings.
    super.unbind();
  }
}
