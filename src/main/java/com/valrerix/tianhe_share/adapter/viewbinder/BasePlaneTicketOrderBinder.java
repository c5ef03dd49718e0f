/*
 * Fills the shared rows of a plane-ticket order list from a PlaneOrderListVo: route, flight,
 * price, passenger, airline logo, departure and arrival clock times, and creation time. The class
 * is abstract and creates no holder itself, so a subclass supplies onCreateViewHolder and a layout
 * whose holder is a PlaneTicketOrderViewHolder. Refund, change and cancel buttons are wired only
 * when the subclass layout has them.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import com.valrerix.tianhe_share.adapter.base.BaseClickViewBinder;
import com.valrerix.tianhe_share.adapter.viewholder.PlaneTicketOrderViewHolder;
import com.valrerix.tianhe_share.bean.vo.PlaneOrderListVo;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.Date;

public abstract class BasePlaneTicketOrderBinder extends BaseClickViewBinder<PlaneOrderListVo, PlaneTicketOrderViewHolder> {
    @Override
    protected void onBindViewHolder(PlaneTicketOrderViewHolder holder, PlaneOrderListVo item) {
        // Names are joined with no separator, so the city name runs straight into the airport name
        // in one label.
        holder.tvArriveAirport.setText(item.getArrCname()+item.getArrName());
        holder.tvFromAirport.setText(item.getDepCname()+item.getDepName());
        holder.tvFlightNo.setText(item.getAirlineName() + item.getFlightNo());
        holder.tvPrice.setText(String.valueOf(item.getPayPrice()));
        holder.tvPassenger.setText(item.getName());
        GlideUtils.loadPic(holder.itemView.getContext(),item.getAirlineLogo(), holder.ivLogo);

        // Both times must arrive as "yyyy-MM-dd HH:mm:ss"; they are parsed to Date and then
        // re-formatted so only the hour and minute, such as "14:05", are shown.
        Date arriveDate = DateUtils.getDate(item.getArrDate(), "yyyy-MM-dd HH:mm:ss");
        Date fromDate = DateUtils.getDate(item.getDepDate(),  "yyyy-MM-dd HH:mm:ss");
        holder.tvArriveTime.setText(DateUtils.formatDate(arriveDate,"HH:mm"));
        holder.tvFromTime.setText(DateUtils.formatDate(fromDate,"HH:mm"));

        holder.tvTime.setText(item.getCreateTime());

        // Each action button may be absent from a subclass layout and so be null; only the present
        // ones are handed to the base class's applyListener with this holder.
        if (holder.tvRefund != null) {
            applyListener(holder.tvRefund,holder);
        }

        if (holder.tvChange != null) {
            applyListener(holder.tvChange,holder);
        }

        if (holder.tvCancel != null) {
            applyListener(holder.tvCancel,holder);
        }
    }
}
