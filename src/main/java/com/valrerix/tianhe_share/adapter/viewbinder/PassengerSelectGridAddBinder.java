/*
 * Supplies a grid cell that shows the layout item_passenger_select_grid_add for a PassengerCheckVo
 * item. The cell carries no data from the item.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseClickViewBinder;
import com.valrerix.tianhe_share.adapter.base.BaseViewHolder;
import com.valrerix.tianhe_share.bean.vo.PassengerCheckVo;

public class PassengerSelectGridAddBinder extends BaseClickViewBinder<PassengerCheckVo,BaseViewHolder> {


    @Override
    protected BaseViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_passenger_select_grid_add, viewGroup, false);
        return new BaseViewHolder(view);
    }

    /**
     * Left empty because nothing in this cell depends on the bound item, so a recycled cell needs
     * no reset.
     */
    @Override
    protected void onBindViewHolder(BaseViewHolder holder, PassengerCheckVo passengerCheckVo) {

    }


}
