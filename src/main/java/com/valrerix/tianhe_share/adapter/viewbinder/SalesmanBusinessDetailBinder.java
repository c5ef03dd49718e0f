/*
 * Binds each salesman business record to a row showing the user name, the date and the amount with
 * a ￥ prefix. The holder binds its three views once on creation, and onBindViewHolder rewrites all
 * three on each bind.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.SalesmanBusinessBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 业务员业务明细多条目
 * 展示：姓名、日期、价格
 */
public class SalesmanBusinessDetailBinder extends ItemViewBinder<SalesmanBusinessBean, SalesmanBusinessDetailBinder.SalesmanBusinessDetailViewHolder> {

    @NonNull
    @Override
    protected SalesmanBusinessDetailViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates the same row layout as the budget-detail binder, without attaching it to
        // parent; the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_salesman_business_detail, parent, false);
        return new SalesmanBusinessDetailViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull SalesmanBusinessDetailViewHolder holder, @NonNull SalesmanBusinessBean items) {
        // Keeps the time string only up to its first space, so a value such as "day clock" shows
        // as "day".
        String date = items.getTime().substring(0, items.getTime().indexOf(" "));

        holder.mTvDate.setText(date);           //日期赋值
        holder.mTvName.setText(items.getUserName());        //姓名赋值
        // The amount is joined to the prefix exactly as getMoney returns it, with no decimal
        // formatting.
        holder.mTvMoney.setText("￥" + items.getMoney());   //金额赋值

    }

    class SalesmanBusinessDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_isbd_date)
        TextView mTvDate;
        @BindView(R.id.tv_isbd_name)
        TextView mTvName;
        @BindView(R.id.tv_isbd_money)
        TextView mTvMoney;


        SalesmanBusinessDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
