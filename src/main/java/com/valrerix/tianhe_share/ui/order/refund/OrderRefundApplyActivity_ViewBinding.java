/*
 * Connects the refund application screen's layout to OrderRefundApplyActivity. It finds each bound
 * widget under the root view, casts it to its declared type and writes it into the matching
 * activity field. It also attaches click handlers to the submit text and the reason-picker icon,
 * and both call the activity's onClick, which switches on the view id. The fields must be bound
 * before the activity's setup code and observers use them. unbind later clears every field and
 * both click listeners.
 */
package com.valrerix.tianhe_share.ui.order.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class OrderRefundApplyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderRefundApplyActivity target;

  private View submitView;

  private View selectReasonView;

  public OrderRefundApplyActivity_ViewBinding(OrderRefundApplyActivity target) {
    // The window's decor view is the root, so every lookup searches the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public OrderRefundApplyActivity_ViewBinding(final OrderRefundApplyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id, or a view of another type, throws an exception that names the field. A layout
    // mismatch therefore shows up at bind time rather than as a later null.
    target.mClPrice = Utils.findRequiredViewAsType(source, R.id.cl_aora_price, "field 'mClPrice'", ConstraintLayout.class);
    target.mTvCharge = Utils.findRequiredViewAsType(source, R.id.tv_aora_charge, "field 'mTvCharge'", TextView.class);
    target.mTvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_aora_ticket_price, "field 'mTvTicketPrice'", TextView.class);
    target.mTvTrip = Utils.findRequiredViewAsType(source, R.id.tv_aora_trip, "field 'mTvTrip'", TextView.class);
    target.mTvTripConfirm = Utils.findRequiredViewAsType(source, R.id.tv_aora_trip_confirm, "field 'mTvTripConfirm'", TextView.class);
    target.mTvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_aora_refund_money, "field 'mTvRefundMoney'", TextView.class);
    // The submit view is both a field and a click source, so it is looked up once, cast for the
    // field and kept in submitView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_aora_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_aora_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, which keeps a
    // double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRefundPriceAfter = Utils.findRequiredViewAsType(source, R.id.tv_aora_refund_price_after, "field 'mTvRefundPriceAfter'", TextView.class);
    target.mTvTimeConfirm = Utils.findRequiredViewAsType(source, R.id.tv_aora_time_confirm, "field 'mTvTimeConfirm'", TextView.class);
    target.mRvPassenger = Utils.findRequiredViewAsType(source, R.id.rv_aora_refund_passenger, "field 'mRvPassenger'", RecyclerView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_aora_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_aora_info, "field 'mTvInfo'", TextView.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_aora_reason, "field 'mEtReason'", EditText.class);
    // The reason icon has no field; it is kept here only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_aora_select_reason, "method 'onClick'");
    selectReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderRefundApplyActivity target = this.target;
    // A second call to unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClPrice = null;
    target.mTvCharge = null;
    target.mTvTicketPrice = null;
    target.mTvTrip = null;
    target.mTvTripConfirm = null;
    target.mTvRefundMoney = null;
    target.mTvSubmit = null;
    target.mTvRefundPriceAfter = null;
    target.mTvTimeConfirm = null;
    target.mRvPassenger = null;
    target.mTvOrderNo = null;
    target.mTvInfo = null;
    target.mEtReason = null;

    submitView.setOnClickListener(null);
    submitView = null;
    selectReasonView.setOnClickListener(null);
    selectReasonView = null;

    super.unbind();
  }
}
