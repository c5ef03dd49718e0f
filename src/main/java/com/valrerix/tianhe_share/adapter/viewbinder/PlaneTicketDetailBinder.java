/*
 * Renders one flight segment: airline logo, departure and arrival lines, and a tag line of
 * airline, flight number, plane type and optional meal. When both dates are present it also shows
 * times, date, weekday and trip length. onBindViewHolder builds the text and turns each date
 * string into a Date. It then passes both Dates to initDateView, which does the formatting and the
 * duration arithmetic.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseViewHolder;
import com.valrerix.tianhe_share.bean.vo.FlySegmentVo;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.utils.StringUtils;

import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class PlaneTicketDetailBinder extends ItemViewBinder<FlySegmentVo,PlaneTicketDetailBinder.PlaneTicketDetailViewHolder> {


    @Override
    protected PlaneTicketDetailViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_plane_ticket_detail, viewGroup, false);
        return new PlaneTicketDetailViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(PlaneTicketDetailViewHolder holder, FlySegmentVo flySegmentVo) {
        GlideUtils.loadPic(holder.itemView.getContext(),flySegmentVo.getAirlineLogo(),holder.ivLogo);
        // Joins getDepCname, a space, getDepName and getDepJetquay, with no separator between the
        // last two; the arrival line below follows the same pattern.
        holder.tvFromCity.setText(flySegmentVo.getDepCname()+" "+flySegmentVo.getDepName()+flySegmentVo.getDepJetquay());
        holder.tvArriveCity.setText(flySegmentVo.getArrCname()+" "+flySegmentVo.getArrName()+flySegmentVo.getArrJetquay());
        // If either date is blank, the whole date block is skipped, and the time, date, weekday
        // and duration views keep their previous text.
        if (StringUtils.isNotBlank(flySegmentVo.getDepDate()) && StringUtils.isNotBlank(flySegmentVo.getArrDate())){
            Date fromDate = new Date();
            Date toDate = new Date();
            // Dates come either as formatted strings or as epoch millis
            if (flySegmentVo.getDepDate().indexOf('-') >-1 ){
                fromDate = DateUtils.getDate(flySegmentVo.getDepDate());
            }else {
                // A value without a dash goes to Long.parseLong, which throws
                // NumberFormatException for anything not purely numeric.
                fromDate = new Date(Long.parseLong(flySegmentVo.getDepDate()));
            }
            if (flySegmentVo.getArrDate().indexOf('-') > -1){
                toDate = DateUtils.getDate(flySegmentVo.getArrDate());
            }else {
                toDate = new Date(Long.parseLong(flySegmentVo.getArrDate()));
            }
            initDateView(holder,fromDate,toDate);
        }
        StringBuilder builder = new StringBuilder();
        // The airline name and flight number are joined with no space, then " | " and the plane
        // type follow. The meal text adds a second " | " segment only when isMeal is true.
        builder.append(flySegmentVo.getAirlineName()).append(flySegmentVo.getFlightNo()).append(" | ");
        builder.append(flySegmentVo.getPlaneType());
        if (flySegmentVo.isMeal()){
            String meal = holder.itemView.getResources().getString(R.string.info_with_meal);
            builder.append(" | ").append(meal);
        }
        holder.tvTag.setText(builder.toString());
    }

    private void initDateView(PlaneTicketDetailViewHolder holder,Date startDate,Date endDate){
        String fromTime = DateUtils.formatDate(startDate,"HH:mm");
        // Date and weekday both come from the departure Date, not the arrival.
        String date = DateUtils.formatDate(startDate,"MM-dd");
        String week = DateUtils.getWeek(startDate);
        String arriveTime = DateUtils.formatDate(endDate,"HH:mm");
        // Duration comes from the gap in milliseconds: departure 08:00 and arrival 10:35 give 9300
        // s, so hour = 2 and minute = 2100 / 60 = 35, shown as 2时35分. Integer division drops any
        // leftover seconds.
        long sec = (endDate.getTime() - startDate.getTime()) / 1000;
        long hour = sec / 3600;
        long minute = sec % 3600 / 60;
        holder.tvArriveTime.setText(arriveTime);
        holder.tvFromTime.setText(fromTime);
        holder.tvDate.setText(date);
        holder.tvWeek.setText(week);
        holder.tvDuration.setText(hour + "时" + minute + "分");
    }





    class PlaneTicketDetailViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_iptd_arrive_city) TextView tvArriveCity;
        @BindView(R.id.tv_iptd_arrive_time) TextView tvArriveTime;
        @BindView(R.id.tv_iptd_route_type) TextView tvRouteType;
        @BindView(R.id.tv_iptd_from_city) TextView tvFromCity;
        @BindView(R.id.tv_iptd_from_time) TextView tvFromTime;
        @BindView(R.id.tv_iptd_date) TextView tvDate;
        @BindView(R.id.tv_iptd_week) TextView tvWeek;
        @BindView(R.id.tv_iptd_duration) TextView tvDuration;
        @BindView(R.id.iv_iptd_flight_icon) ImageView ivLogo;
        @BindView(R.id.tv_iptd_tag) TextView tvTag;

        public PlaneTicketDetailViewHolder(View itemView) {
            super(itemView);
        }
    }



}
