/*
 * Holds the views of one plane-ticket order list row: departure and arrival airports and times,
 * status, flight number, price, time, passenger, airline logo, and up to four action labels. The
 * matching _ViewBinding class fills these public fields from the row view and clears them again on
 * unbind.
 */
package com.valrerix.tianhe_share.adapter.viewholder;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseViewHolder;

public class PlaneTicketOrderViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_ipto_from_airport)
    public TextView tvFromAirport;

    @BindView(R.id.tv_ipto_from_time)
    public TextView tvFromTime;

    @BindView(R.id.tv_ipto_arrive_airport)
    public TextView tvArriveAirport;

    @BindView(R.id.tv_ipto_arrive_time)
    public TextView tvArriveTime;

    /**
     * The four action labels are bound as optional, so each may be null when the inflated layout
     * lacks that id; check for null before use.
     */
    @Nullable
    @BindView(R.id.tv_ipto_pay)
    public TextView tvPay;

    @Nullable
    @BindView(R.id.tv_ipto_change)
    public TextView tvChange;

    @Nullable
    @BindView(R.id.tv_ipto_refund)
    public TextView tvRefund;

    @Nullable
    @BindView(R.id.tv_ipto_cancel)
    public TextView tvCancel;

    @BindView(R.id.tv_ipto_status)
    public TextView tvStatus;

    @BindView(R.id.tv_ipto_flight_no)
    public TextView tvFlightNo;

    @BindView(R.id.tv_ipto_price)
    public TextView tvPrice;

    @BindView(R.id.tv_ipto_time)
    public TextView tvTime;

    @BindView(R.id.iv_ipto_airline_logo)
    public ImageView ivLogo;

    @BindView(R.id.tv_ipto_passenger)
    public TextView tvPassenger;

    public PlaneTicketOrderViewHolder(View view) {
        super(view);
    }
}
