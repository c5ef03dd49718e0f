/*
 * Shows the order entries of one HotelOrderBean.DataBean, one jiudian_order_item row per entry of
 * its card order list. Each row shows the order number, a status text, the policy name, the pay
 * price, a validity range and the creation time. The buy button forwards its click and the row
 * position to a listener set through setOnBuyClickListener. That listener is of the
 * OnBuyClickListener type declared in MyJpOrderAdapter.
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
import com.valrerix.tianhe_share.adapter.MyJpOrderAdapter;
import com.valrerix.tianhe_share.bean.HotelOrderBean;
import com.valrerix.tianhe_share.bean.JingquOrderBean;

import java.util.ArrayList;
import java.util.List;

public class JiudianOrderAdapter extends RecyclerView.Adapter<JiudianOrderAdapter.MyViewHolder> {
    private List<JingquOrderBean> list = new ArrayList<>();
    /**
     * Holds the whole response object. Rows come from its card order list, and if either the
     * object or the list is null there are zero rows.
     */
    HotelOrderBean.DataBean data;
    private Context context;

    public JiudianOrderAdapter(Context context) {
        this.context = context;
    }

    public JiudianOrderAdapter(Context context, List<JingquOrderBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only stores the object; rows change after the caller notifies the adapter.
     */
    public void setData(HotelOrderBean.DataBean data) {
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.jiudian_order_item, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Both checks match getItemCount, so binding and counting agree on when there are no rows.
        if (data!=null && data.getCardOrdersByStatusVos()!=null){
            // The row's entry is read once and reused for every field below.
            HotelOrderBean.DataBean.CardOrdersByStatusVosBean cardOrdersByStatusVosBean = data.getCardOrdersByStatusVos().get(position);
            holder.tp_jd_order_number.setText("订单号："+cardOrdersByStatusVosBean.getTransationOrderNo());
            // Status 1 shows unpaid and the buy button, 2 shows paid and hides the buy button, and
            // 5 shows cancelled. Other codes keep the previous text, and only statuses 1 and 2
            // change the button's visibility.
            switch (cardOrdersByStatusVosBean.getCardOrderStatus()){
                case 1:
                    holder.tp_jd_bug_status.setText("待支付");
                    holder.tp_jd_buy.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.tp_jd_bug_status.setText("已支付");
                    holder.tp_jd_buy.setVisibility(View.GONE);
                    break;
                case 5:
                    holder.tp_jd_bug_status.setText("已取消");
                    break;
            }

            // The policy name comes from the nested card order object rather than from the row
            // entry itself.
            holder.tp_jd_name.setText(cardOrdersByStatusVosBean.getCardOrderVo().getPolicyName());
            holder.tp_jd_time_jiage.setText("￥"+cardOrdersByStatusVosBean.getPayPrice());
            // The start and end times are joined into one string after a fixed prefix, with a
            // fixed separator between them.
            holder.tp_jd_time.setText("有效期限："+cardOrdersByStatusVosBean.getStartTime()+"至"+cardOrdersByStatusVosBean.getEndTime());
            holder.tp_jd_create_time.setText(cardOrdersByStatusVosBean.getCreateTime());

            // The listener is replaced on each bind and captures the position given at bind time.
            // Because it is set inside the data check, a holder bound with no data keeps its
            // earlier listener.
            holder.tp_jd_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, a tap on the buy button does nothing.
                    if (onBuyClickListener != null) {
                        onBuyClickListener.onBuyClick(v,position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null object or a null list both give zero rows, so onBindViewHolder never reads past
        // them.
        if (data == null || data.getCardOrdersByStatusVos() == null) {
            return 0;
        }
        return data.getCardOrdersByStatusVos().size();
    }


    /**
     * Caches the seven TextViews of one row, including the buy control, which is also a TextView.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tp_jd_order_number, tp_jd_bug_status, tp_jd_buy, tp_jd_name, tp_jd_time_jiage, tp_jd_time, tp_jd_create_time;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tp_jd_order_number = itemView.findViewById(R.id.tp_jd_order_number);
            tp_jd_bug_status = itemView.findViewById(R.id.tp_jd_bug_status);
            tp_jd_buy = itemView.findViewById(R.id.tp_jd_buy);
            tp_jd_name = itemView.findViewById(R.id.tp_jd_name);
            tp_jd_time_jiage = itemView.findViewById(R.id.tp_jd_time_jiage);
            tp_jd_time = itemView.findViewById(R.id.tp_jd_time);
            tp_jd_create_time = itemView.findViewById(R.id.tp_jd_create_time);
        }
    }
    /**
     * Typed as the OnBuyClickListener from MyJpOrderAdapter, so setOnBuyClickListener takes that
     * interface.
     */
    private MyJpOrderAdapter.OnBuyClickListener onBuyClickListener;

    public interface OnBuyClickListener {
        void onBuyClick(View view, int pos);
    }

    /**
     * Can be set before or after binding, because each click reads the field when it happens.
     */
    public void setOnBuyClickListener(MyJpOrderAdapter.OnBuyClickListener onBuyClickListener) {
        this.onBuyClickListener = onBuyClickListener;
    }
}
