/*
 * Binds FlightSearchBean results to flight list rows. Across all seat classes it picks the
 * cheapest first-policy, first-price fare and shows that price, its cabin and its discount. It
 * then parses the two times to set the clock labels, a day-offset badge and the flight duration in
 * the tag line. Rows that can't be clicked are dimmed, some optional labels are hidden, and the
 * vertical margins are fixed. The holder being bound is kept in a field so the time helper can
 * reach it.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseClickViewBinder;
import com.valrerix.tianhe_share.adapter.base.BaseViewHolder;
import com.valrerix.tianhe_share.bean.FlightPolicyBean;
import com.valrerix.tianhe_share.bean.FlightPriceItemBean;
import com.valrerix.tianhe_share.bean.FlightSearchBean;
import com.valrerix.tianhe_share.bean.FlightSeatBean;
import com.valrerix.tianhe_share.utils.AppUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.DisplayUtil;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.Date;
import java.util.Locale;

public class FlightListBinder extends BaseClickViewBinder<FlightSearchBean, FlightListBinder.PlaneTicketListViewHolder> {

    @Override
    protected PlaneTicketListViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_flight,parent,false);
        return new PlaneTicketListViewHolder(view);
    }

    /**
     * Set at the start of every bind and read by initAirlineTimeView, so that helper may be called
     * only after this field is assigned within the same bind.
     */
    private PlaneTicketListViewHolder holder;
    @Override
    protected void onBindViewHolder(PlaneTicketListViewHolder holder, FlightSearchBean item) {
        this.holder = holder;
        // -1 marks that no price has been seen yet; with an empty seat list the price label shows
        // -1.0 and the cabin text comes from this fresh FlightSeatBean.
        FlightSeatBean cheapestSeatBean = new FlightSeatBean();
        double lowestPrice = -1;
        for (FlightSeatBean flightSeatBean : item.getSeatItems()){
            // Each seat needs at least one policy and each policy at least one price entry,
            // because only index 0 is read.
            FlightPolicyBean policyBean = flightSeatBean.getPolicys().get(0);
            FlightPriceItemBean priceItemBean = policyBean.getPriceDatas().get(0);
            // The first seat is always taken because of the -1 mark; after that a seat is taken
            // only if it is strictly cheaper, so prices 800, 650 and 650 keep the first 650 seat.
            if (lowestPrice < 0 || lowestPrice > priceItemBean.getPrice()){
                lowestPrice = priceItemBean.getPrice();
                cheapestSeatBean = flightSeatBean;
            }
        }
        holder.tvPrice.setText(String.valueOf(lowestPrice));
        holder.tvCabinClass.setText(cheapestSeatBean.getSeatMsg());
        // A discount below 1 is shown in tenths: 0.85 times 10 gives "8.5折", while a value of 1 or
        // more clears the label.
        if (cheapestSeatBean.getDiscount() < 1){
            double discount = cheapestSeatBean.getDiscount() * 10;
            holder.tvDiscount.setText(String.format(Locale.getDefault(), "%.1f", discount) + "折");
        } else {
            holder.tvDiscount.setText("");
        }

        Date arriveDate = DateUtils.getDate(item.getDepTime());
        Date fromDate = DateUtils.getDate(item.getArrTime());
        // Holders are reused, so the full alpha is restored first and a row is dimmed to 0.5 only
        // when canClick is not 1.
        holder.itemView.setAlpha(1.0F);
        if (item.getCanClick() != 1){
            holder.itemView.setAlpha(0.5F);
        }

        // The first argument is the time parsed from getDepTime and the second the time parsed
        // from getArrTime.
        initAirlineTimeView(arriveDate, fromDate);

        holder.tvFromAir.setText(item.getDepName() + item.getDepJetquay());
        holder.tvArriveAir.setText(item.getArrName() + item.getArrJetquay());

        StringBuffer sb = new StringBuffer();
        // The difference from getDepTime to getArrTime is taken in seconds; for example 9000
        // seconds gives 9000/3600 = 2 hours and 9000%3600/60 = 30 minutes, shown as "2时30分".
        long between= (fromDate.getTime() - arriveDate.getTime()) / 1000;
        long hour=between/3600;
        long minute=between%3600/60;
        holder.tvTag.setText(sb.append(item.getAirlineName())
                .append(item.getFlightNo())
                .append(" | ")
                .append(item.getPlaneType())
                .append(" | ")
                .append(hour + "时" + minute + "分").toString());

        GlideUtils.loadPic(holder.itemView.getContext(), item.getAirlineLogo(),holder.ivLogo);
        // INVISIBLE keeps the space these views take in the row layout while hiding them.
        holder.tvExtra.setVisibility(View.INVISIBLE);
        holder.tvNumber.setVisibility(View.INVISIBLE);
        holder.llStop.setVisibility(View.INVISIBLE);
        // The cast holds only while the row's layout params are RecyclerView.LayoutParams; both
        // top and bottom margins are set to 4dp converted to pixels.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        int margin = DisplayUtil.dip2px(AppUtils.getApplicationContext(),4);
        params.topMargin = params.bottomMargin = margin;
        holder.itemView.setLayoutParams(params);
    }

    /**
     * Sets the departure and arrival clock labels, and shows a "+N" badge when daysBetween reports
     * that the two dates lie on different days.
     */
    private void initAirlineTimeView(Date arriveDate, Date fromDate) {
        // A result of 0 hides the badge; any other value, such as 1, is shown as "+1".
        int day = DateUtils.daysBetween(arriveDate,fromDate);

        if (day != 0){
            holder.tvDays.setText("+" + day);
            holder.tvDays.setVisibility(View.VISIBLE);
        } else {
            holder.tvDays.setVisibility(View.INVISIBLE);
        }

        holder.tvFromTime.setText(DateUtils.formatDate(arriveDate, "HH:mm"));
        holder.tvArrTime.setText(DateUtils.formatDate(fromDate, "HH:mm"));
    }


    class PlaneTicketListViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_if_price)
        TextView tvPrice;
        @BindView(R.id.tv_if_arrive_time)
        TextView tvArrTime;
        @BindView(R.id.tv_if_from_time)
        TextView tvFromTime;
        @BindView(R.id.tv_if_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_if_days)
        TextView tvDays;
        @BindView(R.id.tv_if_from_airport)
        TextView tvFromAir;
        @BindView(R.id.tv_if_arrive_airport)
        TextView tvArriveAir;
        @BindView(R.id.tv_if_tag)
        TextView tvTag;
        @BindView(R.id.tv_if_extra)
        TextView tvExtra;
        @BindView(R.id.tv_if_cabin_class)
        TextView tvCabinClass;
        @BindView(R.id.tv_if_number)
        TextView tvNumber;
        @BindView(R.id.ll_if_stop)
        LinearLayout llStop;
        @BindView(R.id.iv_if_airline_logo)
        ImageView ivLogo;

        public PlaneTicketListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
