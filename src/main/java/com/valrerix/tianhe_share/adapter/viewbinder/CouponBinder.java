/*
 * Binds NewCoupon items to coupon cards. Each card shows the coupon name and its date range, and
 * the coupon's status code decides its state. An unused coupon shows a use button with click
 * handling, while a used or expired coupon shows a matching status image instead.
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
import com.valrerix.tianhe_share.bean.xinde.NewCoupon;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.utils.DateUtils;

public class CouponBinder extends BaseClickViewBinder<NewCoupon, CouponBinder.CouponViewHolder> {

    @Override
    protected CouponViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_coupon, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(CouponViewHolder holder, NewCoupon item) {
        holder.itemView.getContext();
        DateUtils.strToDate(item.getStartTime());

        // Only the first ten characters are kept, which is the date part of a "yyyy-MM-dd ..."
        // string; a start or end time shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        String startDate = item.getStartTime().substring(0, 10);
        String endDate = item.getEndTime().substring(0, 10);
        holder.tvTime.setText(startDate + " - " + endDate);
        holder.tvTitle.setText(item.getName());

        // The status is compared against the codes of Constants.CouponStatus; a code matching none
        // of the three shows neither the button nor the status image.
        holder.tvUse.setVisibility(View.GONE);
        holder.ivStatus.setVisibility(View.GONE);
        if (item.getStatus() == Constants.CouponStatus.NOT_USE.getCode()) {
            applyListener(holder.tvUse, holder);
            holder.tvUse.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == Constants.CouponStatus.ALREADY_USE.getCode()) {
            holder.ivStatus.setImageResource(R.drawable.icon_coupon_already_use);
            holder.ivStatus.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == Constants.CouponStatus.OVERDUE.getCode()) {
            holder.ivStatus.setImageResource(R.drawable.icon_coupon_overdue);
            holder.ivStatus.setVisibility(View.VISIBLE);
        }



    }

    /**
     * Holds the coupon card's views, including the background, status image, title, date range,
     * instruction text and use button.
     */
    class CouponViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_ic_bg)
        ImageView ivBg;
        @BindView(R.id.iv_ic_status)
        ImageView ivStatus;
        @BindView(R.id.tv_ic_title)
        TextView tvTitle;
        @BindView(R.id.tv_ic_time)
        TextView tvTime;
        @BindView(R.id.tv_ic_instruction)
        TextView tvInstruction;
        @BindView(R.id.tv_ic_use)
        TextView tvUse;

        public CouponViewHolder(View itemView) {
            super(itemView);
        }
    }
}
