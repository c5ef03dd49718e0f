/*
 * Assigns the city, time, date, weekday, duration, route-type, tag and airline-logo views of a
 * flight-segment item to PlaneTicketDetailViewHolder, and clears them in unbind. The constructor
 * runs once per holder, before any field is used.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class PlaneTicketDetailBinder$PlaneTicketDetailViewHolder_ViewBinding implements Unbinder {
  private PlaneTicketDetailBinder.PlaneTicketDetailViewHolder target;

  public PlaneTicketDetailBinder$PlaneTicketDetailViewHolder_ViewBinding(PlaneTicketDetailBinder.PlaneTicketDetailViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws here, with the
    // quoted field name in the message, so renaming a layout id breaks holder creation rather than
    // binding.
    target.tvArriveCity = Utils.findRequiredViewAsType(source, R.id.tv_iptd_arrive_city, "field 'tvArriveCity'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_iptd_arrive_time, "field 'tvArriveTime'", TextView.class);
    target.tvRouteType = Utils.findRequiredViewAsType(source, R.id.tv_iptd_route_type, "field 'tvRouteType'", TextView.class);
    target.tvFromCity = Utils.findRequiredViewAsType(source, R.id.tv_iptd_from_city, "field 'tvFromCity'", TextView.class);
    target.tvFromTime = Utils.findRequiredViewAsType(source, R.id.tv_iptd_from_time, "field 'tvFromTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_iptd_date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_iptd_week, "field 'tvWeek'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_iptd_duration, "field 'tvDuration'", TextView.class);
    // ivLogo is the only ImageView, and its id says flight_icon rather than the field's name, so
    // search the layout by id, not by field.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_iptd_flight_icon, "field 'ivLogo'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_iptd_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaneTicketDetailBinder.PlaneTicketDetailViewHolder target = this.target;
    // Nulling target first means a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArriveCity = null;
    target.tvArriveTime = null;
    target.tvRouteType = null;
    target.tvFromCity = null;
    target.tvFromTime = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.tvDuration = null;
    target.ivLogo = null;
    target.tvTag = null;
  }
}
