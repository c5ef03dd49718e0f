/*
 * Adapter for the card coupons of a VIP package: setData swaps the list, getItemCount reports zero
 * while it is null, and each bound row copies the card's name and remark into a recycled
 * item_coupon_card view.
 */
package com.valrerix.tianhe_share.adapter.itme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.vip.FindCardTicketByVipIdBean;

import java.util.List;

/**
 * 会员支付页的优惠券列表：每行显示该会员套餐附带的一张卡券的名称和说明。
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.MyViewHolder> {
    /**
     * Package-private and null until setData, so the list shows nothing until data arrives.
     */
    List<FindCardTicketByVipIdBean.DataBean.CardListBean> data;
    private Context context;

    public CouponAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the reference only; the caller notifies the adapter.
     */
    public void setData(List<FindCardTicketByVipIdBean.DataBean.CardListBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_coupon_card, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Binding reads whatever list setData last stored, and rows refresh only after the caller
        // notifies.
        FindCardTicketByVipIdBean.DataBean.CardListBean bean = data.get(position);
        holder.name.setText(bean.getName());
        holder.remark.setText(bean.getRemark());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; both text views are looked up
     * once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, remark;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_icc_name);
            remark = itemView.findViewById(R.id.tv_icc_remark);
        }
    }
}
