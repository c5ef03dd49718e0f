/*
 * Shows one chosen passenger per list row: the name, and the card number after
 * HideStringUtils.idCardHide. The delete icon is passed to the base class's applyListener together
 * with the holder.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseClickViewBinder;
import com.valrerix.tianhe_share.adapter.base.BaseViewHolder;
import com.valrerix.tianhe_share.bean.PassengerBean;
import com.valrerix.tianhe_share.utils.HideStringUtils;

public class PassengerSelectedListBinder extends BaseClickViewBinder<PassengerBean, PassengerSelectedListBinder.PassengerSelectedListViewHolder> {


    @Override
    protected PassengerSelectedListViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_passenger_selected_list, viewGroup, false);
        return new PassengerSelectedListViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(PassengerSelectedListViewHolder holder, PassengerBean passengerBean) {
        holder.tvName.setText(passengerBean.getName());
        // The raw card number goes through idCardHide before display, and the row shows only the
        // result.
        String s = HideStringUtils.idCardHide(passengerBean.getCardnumber());
        holder.tvNumber.setText(s);
        // This two-argument call supplies no listener of its own, unlike the grid binder's call,
        // which passes one.
        applyListener(holder.ivDel,holder);
    }




    class PassengerSelectedListViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_ipsl_name) TextView tvName;
        @BindView(R.id.tv_ipsl_idcard_number) TextView tvNumber;
        @BindView(R.id.iv_ipsl_del) ImageView ivDel;


        public PassengerSelectedListViewHolder(View itemView) {
            super(itemView);
        }
    }

}
