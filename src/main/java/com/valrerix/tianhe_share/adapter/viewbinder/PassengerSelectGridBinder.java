/*
 * Renders a selectable passenger cell in a grid: the passenger's name, a checkbox and a check
 * mark, coloured by the PassengerCheckVo's checked flag. onCreateViewHolder inflates the cell.
 * onBindViewHolder fills it from the item and passes the checkbox, the holder and a click listener
 * to the base class's applyListener. changeStyle holds all the colour and visibility logic, and
 * both binding and clicking use it.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseClickViewBinder;
import com.valrerix.tianhe_share.adapter.base.BaseViewHolder;
import com.valrerix.tianhe_share.bean.vo.PassengerCheckVo;

public class PassengerSelectGridBinder extends BaseClickViewBinder<PassengerCheckVo,PassengerSelectGridBinder.PassengerSelectGridViewHolder> {


    @Override
    protected PassengerSelectGridViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_passenger_select_grid, viewGroup, false);
        return new PassengerSelectGridViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(PassengerSelectGridViewHolder holder, PassengerCheckVo item) {
        holder.tvName.setText(item.getBean().getName());
        holder.cb.setChecked(item.isCheck());
        // Styling is reapplied on every bind because holders are recycled and would otherwise keep
        // the previous passenger's colours.
        changeStyle(holder,item.isCheck());
        applyListener(holder.cb, holder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restyles with the negation of the item's stored flag, so a click on a checked
                // passenger styles the cell as unchecked; the item is only read here.
                boolean check = !item.isCheck();
                changeStyle(holder,check);
            }
        });
    }

    /**
     * Checked: name and type turn warm red and the sign shows. Unchecked: type is gray, name uses
     * the default colour, and the sign is INVISIBLE, so the layout keeps its space.
     */
    private void changeStyle(PassengerSelectGridViewHolder holder,boolean check){
        if (check){
            int red = holder.itemView.getResources().getColor(R.color.font_warm_red);
            holder.ivCheckSign.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(red);
            holder.tvType.setTextColor(red);
        }else {
            int gray = holder.itemView.getResources().getColor(R.color.font_gray);
            int fontDefault = holder.itemView.getResources().getColor(R.color.font_default);
            holder.tvType.setTextColor(gray);
            holder.tvName.setTextColor(fontDefault);
            holder.ivCheckSign.setVisibility(View.INVISIBLE);
        }
    }


    class PassengerSelectGridViewHolder extends BaseViewHolder {
        @BindView(R.id.cb_ipsg) CheckBox cb;
        @BindView(R.id.iv_ipsg_check_sign) ImageView ivCheckSign;
        @BindView(R.id.tv_ipsg_name) TextView tvName;
        @BindView(R.id.tv_ipsg_type) TextView tvType;

        public PassengerSelectGridViewHolder(View itemView) {
            super(itemView);
        }
    }



}
