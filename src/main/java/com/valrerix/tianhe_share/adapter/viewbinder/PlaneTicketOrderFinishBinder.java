/*
 * Draws a ticketed order in the plane ticket order list, using the finish layout. The base binder
 * fills the common fields first. The status text is then overwritten with the `TICKETED` status
 * name.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewholder.PlaneTicketOrderViewHolder;
import com.valrerix.tianhe_share.bean.vo.PlaneOrderListVo;
import com.valrerix.tianhe_share.common.OrderConstants;

public class PlaneTicketOrderFinishBinder extends BasePlaneTicketOrderBinder {

    @Override
    protected PlaneTicketOrderViewHolder onCreateViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_plane_ticket_order_finish, parent, false);
        return new PlaneTicketOrderViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(PlaneTicketOrderViewHolder holder, PlaneOrderListVo planeOrderListVo) {
        // This must stay ahead of the status line; otherwise anything the base binder writes to
        // `tvStatus` would replace the fixed label.
        super.onBindViewHolder(holder, planeOrderListVo);
        holder.tvStatus.setText(OrderConstants.OrderStatus.TICKETED.getName());
    }
}
