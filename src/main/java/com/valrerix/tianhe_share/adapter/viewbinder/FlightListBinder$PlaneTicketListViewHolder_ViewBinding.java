/*
 * Links a PlaneTicketListViewHolder to the flight row layout. The constructor finds thirteen views
 * by id, checks that each is the expected widget class and stores it in the matching holder field.
 * unbind nulls all thirteen fields and releases the holder, and it may run only once.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class FlightListBinder$PlaneTicketListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder receiving the views; it is non-null from construction until the first unbind.
   */
  private FlightListBinder.PlaneTicketListViewHolder target;

  public FlightListBinder$PlaneTicketListViewHolder_ViewBinding(FlightListBinder.PlaneTicketListViewHolder target,
      View source) {
    this.target = target;

    // If any id is missing or its view is not the expected type, the lookup throws and the holder
    // is never completed, since these fields are read on every bind.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_if_price, "field 'tvPrice'", TextView.class);
    target.tvArrTime = Utils.findRequiredViewAsType(source, R.id.tv_if_arrive_time, "field 'tvArrTime'", TextView.class);
    target.tvFromTime = Utils.findRequiredViewAsType(source, R.id.tv_if_from_time, "field 'tvFromTime'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_if_discount, "field 'tvDiscount'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_if_days, "field 'tvDays'", TextView.class);
    target.tvFromAir = Utils.findRequiredViewAsType(source, R.id.tv_if_from_airport, "field 'tvFromAir'", TextView.class);
    target.tvArriveAir = Utils.findRequiredViewAsType(source, R.id.tv_if_arrive_airport, "field 'tvArriveAir'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_if_tag, "field 'tvTag'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_if_extra, "field 'tvExtra'", TextView.class);
    target.tvCabinClass = Utils.findRequiredViewAsType(source, R.id.tv_if_cabin_class, "field 'tvCabinClass'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_if_number, "field 'tvNumber'", TextView.class);
    target.llStop = Utils.findRequiredViewAsType(source, R.id.ll_if_stop, "field 'llStop'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_if_airline_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied into a local first so its fields can still be nulled after target is
    // cleared.
    FlightListBinder.PlaneTicketListViewHolder target = this.target;
    // A repeated unbind meets a null target and throws IllegalStateException with the message
    // "Bindings already cleared.".
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added to one list must also
    // be added to the other.
    target.tvPrice = null;
    target.tvArrTime = null;
    target.tvFromTime = null;
    target.tvDiscount = null;
    target.tvDays = null;
    target.tvFromAir = null;
    target.tvArriveAir = null;
    target.tvTag = null;
    target.tvExtra = null;
    target.tvCabinClass = null;
    target.tvNumber = null;
    target.llStop = null;
    target.ivLogo = null;
  }
}
