/*
 * Binds each budget-detail record to a row of the business-detail layout, filling date, status,
 * signed amount, name and icon, and recolouring the amount. onCreateViewHolder inflates the row,
 * and the holder binds its views and remembers the layout's original money colour.
 * onBindViewHolder then rewrites every field on each bind, because recycled rows keep whatever the
 * previous item left. The colour is decided in two passes: first by type, then forced to gray for
 * any status other than 完成.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseClickViewBinder;
import com.valrerix.tianhe_share.bean.SalesmanBudgetDetailBean;
import com.valrerix.tianhe_share.utils.GlideUtils;

/**
 * 业务员预算明细多条目点击事件
 * 展示：日期、类型、交易金额、获得或是提现
 */
public class SalesmanBudgetDetailBinder extends BaseClickViewBinder<SalesmanBudgetDetailBean, SalesmanBudgetDetailBinder.SalesmanBusinessDetailViewHolder> {

    @Override
    protected SalesmanBusinessDetailViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_salesman_business_detail, parent, false);
        return new SalesmanBusinessDetailViewHolder(root);

    }


    @Override
    protected void onBindViewHolder(@NonNull SalesmanBusinessDetailViewHolder holder, @NonNull SalesmanBudgetDetailBean item) {
        // The row's context supplies the resources for the colour lookups and the context for the
        // image loader.
        Context context = holder.itemView.getContext();

        //日期赋值
        String getTime = item.getCreateTime();
        holder.mTvDate.setText(getTime);

        //判断 分润成功 还是 提现成功
        if (item.getStatusName() != null && !item.getStatusName().isEmpty())
            holder.mTvStatus.setText(item.getStatusName());      //分润/提现 成功 动态赋值
        else
            holder.mTvStatus.setText("分润成功");


        //判断金额 动态赋值
        if (item.getMoney() > 0)
            holder.mTvMoney.setText("+" + String.valueOf(item.getMoney()));
        else
            holder.mTvMoney.setText(String.valueOf(item.getMoney()));

        /**
         * 判断卡片类型：提现 还是 分润
         */
        if(item.getType() == 1) { //1:提现  其他：特权卡
            // Type 1 uses a fixed local icon and label; every other type takes its icon URL and
            // its name from the item.
            holder.mIvIcon.setImageResource(R.drawable.icon_salesman_cash_out);//提现 默认图片+文字
            holder.mTvName.setText("提现");
            holder.mTvMoney.setTextColor(holder.mDefaultMoneyColors);
        } else {
            // Non-type-1 rows are recoloured here; type 1 rows restore the layout's money colour
            // above, unless the status check below overrides it.
            holder.mTvMoney.setTextColor(context.getResources().getColor(R.color.font_yellow));
            //分润  动态赋值图片+文字
            GlideUtils.loadPic(context, item.getImage(), holder.mIvIcon);
            holder.mTvName.setText(item.getVipName());
        }

        // Worked example: a type-1 item with status 完成 keeps the layout colour, and a type-3 item
        // with status 完成 stays yellow. Any item whose status is null, empty or other text ends up
        // gray, even when the label above falls back to 分润成功.
        if(!"完成".equals(item.getStatusName())) {
            holder.mTvMoney.setTextColor(context.getResources().getColor(R.color.font_gray));
        }


    }

    /**
     * Non-static inner holder, so each instance keeps a reference to its binder.
     */
    class SalesmanBusinessDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_isbd_date)//日期
        TextView mTvDate;
        @BindView(R.id.tv_isbd_name)//名称
        TextView mTvName;
        @BindView(R.id.tv_isbd_income)//收入金额
        TextView mTvMoney;
        @BindView(R.id.tv_isbd_status)//交易成功标识
        TextView mTvStatus;
        @BindView(R.id.iv_isbd_icon)//标识头像
        ImageView mIvIcon;
        // Money colour as inflated from the layout.
        ColorStateList mDefaultMoneyColors;


        SalesmanBusinessDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read after ButterKnife.bind so that mTvMoney is already set. This captured colour
            // lets type-1 rows undo a yellow or gray colour left by an earlier bind of the same
            // recycled view.
            mDefaultMoneyColors = mTvMoney.getTextColors();
        }
    }
}
