/*
 * Draws an order that is ticketed but not yet flown. It shares the unfinished-order layout with
 * the unpaid binder. After the base bind, the status label is looked up from the order's status
 * code. Refund and change links are hidden while the order is being processed, and the pay and
 * cancel links are always removed.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewholder.PlaneTicketOrderViewHolder;
import com.valrerix.tianhe_share.bean.vo.PlaneOrderListVo;
import com.valrerix.tianhe_share.common.OrderConstants;

public class PlaneTicketOrderNotGoBinder extends BasePlaneTicketOrderBinder {

    @Override
    protected PlaneTicketOrderViewHolder onCreateViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_plane_ticket_order_unfinish, parent, false);
        return new PlaneTicketOrderViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(PlaneTicketOrderViewHolder holder, PlaneOrderListVo planeOrderListVo) {
        super.onBindViewHolder(holder, planeOrderListVo);
        // The first enum constant whose code equals the order's status gives the label. If no
        // constant matches, `tvStatus` keeps whatever the base bind left.
        for (OrderConstants.OrderStatus orderStatus : OrderConstants.OrderStatus.values()) {
            if (orderStatus.getCode() == planeOrderListVo.getFlyOrderStatus()) {
                holder.tvStatus.setText(orderStatus.getName());
                break;
            }
        }
        // During `DEALING` the refund and change links are made invisible rather than gone, so the
        // row keeps its layout spacing.
        if (planeOrderListVo.getFlyOrderStatus() == OrderConstants.OrderStatus.DEALING.getCode()) {
            holder.tvRefund.setVisibility(View.INVISIBLE);
            holder.tvChange.setVisibility(View.INVISIBLE);
        }
        // This row always shows no pay or cancel action, whatever the status, so both links are
        // removed from the layout.
        holder.tvPay.setVisibility(View.GONE);
        holder.tvCancel.setVisibility(View.GONE);
    }
}
