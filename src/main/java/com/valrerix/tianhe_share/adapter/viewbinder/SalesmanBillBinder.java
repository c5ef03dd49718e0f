/*
 * Draws one entry of a salesman's bill list. Each entry shows a signed amount, a date, an icon and
 * a title. The sign depends on the amount and the in/out flag. The icon and title come from
 * matching the bean's good type against `SalesmanConstants.BillType`. The holder's fields are the
 * ones the matching `_ViewBinding` class assigns.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseViewHolder;
import com.valrerix.tianhe_share.bean.SalesmanBillBean;
import com.valrerix.tianhe_share.common.SalesmanConstants;

import me.drakeet.multitype.ItemViewBinder;

public class SalesmanBillBinder extends ItemViewBinder<SalesmanBillBean, SalesmanBillBinder.SalesmanBillViewHolder> {

    @Override

    protected SalesmanBillViewHolder onCreateViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_my_bill, parent, false);
        return new SalesmanBillViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(SalesmanBillViewHolder holder, SalesmanBillBean salesmanBillBean) {
        // Only positive amounts get a sign. With `inOrout` equal to 1, 12.5 shows "+12.5"; with
        // any other flag it shows "-12.5". Zero or negative amounts are shown by `String.valueOf`,
        // so 0 shows "0.0" and -3 shows "-3.0".
        double price = salesmanBillBean.getPrice();
        if (price>0){
            if (salesmanBillBean.getInOrout()==1){
                holder.tvMoney.setText("+"+price);
            }else {
                holder.tvMoney.setText("-"+price);
            }

        }else {
            holder.tvMoney.setText(String.valueOf(price));
        }

        holder.tvTime.setText(salesmanBillBean.getDate());
        // These four known types each pick a fixed icon. `COMMISSION` and `VIP` share the same
        // icon but take their own enum names as the title.
        if (SalesmanConstants.BillType.SALE.getCode() == salesmanBillBean.getGoodType()){
            holder.ivIcon.setImageResource(R.drawable.icon_coin_logo);
            holder.tvTitle.setText(SalesmanConstants.BillType.SALE.getName());
        }else if (SalesmanConstants.BillType.PLANE_TICKET.getCode() == salesmanBillBean.getGoodType()){
            holder.ivIcon.setImageResource(R.drawable.icon_air_side_logo_red);
            holder.tvTitle.setText(SalesmanConstants.BillType.PLANE_TICKET.getName());
        }else if (SalesmanConstants.BillType.COMMISSION.getCode() == salesmanBillBean.getGoodType()){
            holder.ivIcon.setImageResource(R.drawable.icon_mine_flow_subscribe_red);
            holder.tvTitle.setText(SalesmanConstants.BillType.COMMISSION.getName());
        }else if (SalesmanConstants.BillType.VIP.getCode() == salesmanBillBean.getGoodType()){
            holder.ivIcon.setImageResource(R.drawable.icon_mine_flow_subscribe_red);
            holder.tvTitle.setText(SalesmanConstants.BillType.VIP.getName());
        }else {//其他账单类型
            // Other codes take their title from the enum with the coin icon. A code missing from
            // the enum gets the coin icon and an empty title.
            holder.tvTitle.setText("");
            holder.ivIcon.setImageResource(R.drawable.icon_coin_logo);
            for (SalesmanConstants.BillType type: SalesmanConstants.BillType.values()){
                if (type.getCode()==salesmanBillBean.getGoodType()){
                    holder.tvTitle.setText(type.getName());
                    holder.ivIcon.setImageResource(R.drawable.icon_coin_logo);
                    break;
                }
            }

        }
    }

    /**
     * Fields stay package-visible so the binding class in this package can assign them.
     */
    class SalesmanBillViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_imb_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_imb_money)
        TextView tvMoney;

        @BindView(R.id.tv_imb_time)
        TextView tvTime;

        @BindView(R.id.tv_imb_title)
        TextView tvTitle;


        public SalesmanBillViewHolder(View itemView) {
            super(itemView);
        }


    }
}
