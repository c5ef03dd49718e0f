/*
 * Draws a refund order row using the refund layout. After the base bind, the status text depends
 * on the order's status code: `REFUND` shows the literal "退票中" (refund in progress), and
 * `REFUND_SUCCESS` shows that enum's name.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewholder.PlaneTicketOrderViewHolder;
import com.valrerix.tianhe_share.bean.vo.PlaneOrderListVo;
import com.valrerix.tianhe_share.common.OrderConstants;

public class PlaneTicketOrderRefundBinder extends BasePlaneTicketOrderBinder {

    @Override
    protected PlaneTicketOrderViewHolder onCreateViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_plane_ticket_order_refund, parent, false);
        return new PlaneTicketOrderViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(PlaneTicketOrderViewHolder holder, PlaneOrderListVo planeOrderListVo) {
        super.onBindViewHolder(holder, planeOrderListVo);
        // Any other status code matches neither branch. The status text is then left as the base
        // bind set it.
        if (planeOrderListVo.getFlyOrderStatus()==OrderConstants.OrderStatus.REFUND.getCode()){
            holder.tvStatus.setText("退票中");
        }else if (planeOrderListVo.getFlyOrderStatus()==OrderConstants.OrderStatus.REFUND_SUCCESS.getCode()){
            holder.tvStatus.setText(OrderConstants.OrderStatus.REFUND_SUCCESS.getName());
        }
    }
}
