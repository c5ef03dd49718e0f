/*
 * Fills each view field of a PlaneTicketOrderViewHolder by looking up its id in a source view,
 * then nulls those fields again on unbind. The holder is kept in target between the two calls, and
 * unbind may run only once.
 */
package com.valrerix.tianhe_share.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class PlaneTicketOrderViewHolder_ViewBinding implements Unbinder {

    private PlaneTicketOrderViewHolder target;

    public PlaneTicketOrderViewHolder_ViewBinding(PlaneTicketOrderViewHolder target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing or the view is not a TextView; the quoted
        // field name goes into that error message.
        target.tvFromAirport = Utils.findRequiredViewAsType(source, R.id.tv_ipto_from_airport, "field 'tvFromAirport'", TextView.class);
        target.tvFromTime = Utils.findRequiredViewAsType(source, R.id.tv_ipto_from_time, "field 'tvFromTime'", TextView.class);
        target.tvArriveAirport = Utils.findRequiredViewAsType(source, R.id.tv_ipto_arrive_airport, "field 'tvArriveAirport'", TextView.class);
        target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_ipto_arrive_time, "field 'tvArriveTime'", TextView.class);
        // Optional lookups leave the field null when the id is absent instead of failing, which
        // matches the @Nullable fields in the holder.
        target.tvPay = Utils.findOptionalViewAsType(source, R.id.tv_ipto_pay, "field 'tvPay'", TextView.class);
        target.tvChange = Utils.findOptionalViewAsType(source, R.id.tv_ipto_change, "field 'tvChange'", TextView.class);
        target.tvRefund = Utils.findOptionalViewAsType(source, R.id.tv_ipto_refund, "field 'tvRefund'", TextView.class);
        target.tvCancel = Utils.findOptionalViewAsType(source, R.id.tv_ipto_cancel, "field 'tvCancel'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_ipto_status, "field 'tvStatus'", TextView.class);
        target.tvFlightNo = Utils.findRequiredViewAsType(source, R.id.tv_ipto_flight_no, "field 'tvFlightNo'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_ipto_price, "field 'tvPrice'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_ipto_time, "field 'tvTime'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_ipto_airline_logo, "field 'ivLogo'", ImageView.class);
        target.tvPassenger = Utils.findRequiredViewAsType(source, R.id.tv_ipto_passenger, "field 'tvPassenger'", TextView.class);
    }

    @Override
    public void unbind() {
        PlaneTicketOrderViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first so the check above catches any later call, while the local copy
        // still lets the fields below be reset.
        this.target = null;

        // All fourteen fields are nulled so the holder no longer references the row's views.
        target.tvFromAirport = null;
        target.tvFromTime = null;
        target.tvArriveAirport = null;
        target.tvArriveTime = null;
        target.tvPay = null;
        target.tvChange = null;
        target.tvRefund = null;
        target.tvCancel = null;
        target.tvStatus = null;
        target.tvFlightNo = null;
        target.tvPrice = null;
        target.tvTime = null;
        target.ivLogo = null;
        target.tvPassenger = null;
    }
}
