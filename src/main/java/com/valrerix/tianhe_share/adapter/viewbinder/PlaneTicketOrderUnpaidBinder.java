/*
 * Draws an unpaid order using the same unfinished-order layout as the not-yet-flown binder. After
 * the base bind, it sets the `UNPAID` status name and removes the change and refund links. The pay
 * and cancel links keep the visibility that the layout or the base bind gave them.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewholder.PlaneTicketOrderViewHolder;
import com.valrerix.tianhe_share.bean.vo.PlaneOrderListVo;
import com.valrerix.tianhe_share.common.OrderConstants;

public class PlaneTicketOrderUnpaidBinder extends BasePlaneTicketOrderBinder {

    @Override
    protected PlaneTicketOrderViewHolder onCreateViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_plane_ticket_order_unfinish, parent, false);
        return new PlaneTicketOrderViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(PlaneTicketOrderViewHolder holder, PlaneOrderListVo planeOrderListVo) {
        super.onBindViewHolder(holder, planeOrderListVo);
        holder.tvStatus.setText(OrderConstants.OrderStatus.UNPAID.getName());
        // `GONE` takes these links out of the layout entirely; here they are not just hidden.
        holder.tvChange.setVisibility(View.GONE);
        holder.tvRefund.setVisibility(View.GONE);
    }
}
