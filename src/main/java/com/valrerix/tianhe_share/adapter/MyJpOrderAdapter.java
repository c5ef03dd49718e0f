/*
 * Shows scenery ticket orders in a RecyclerView, one row per entry of the order list inside the
 * DataBean given to setData. getItemCount and onBindViewHolder both read getCardOrdersByStatusVos,
 * so row positions are indexes into that one list. Each row shows order number, status text,
 * policy name, price and creation time. The row's pay button passes its position to an optional
 * OnBuyClickListener. setData only stores the reference and does not notify, so a redraw needs a
 * separate notify call.
 */
package com.valrerix.tianhe_share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.JingquOrderBean;
import com.valrerix.tianhe_share.bean.SceneryOrderListBean;

import java.util.ArrayList;
import java.util.List;

//景区门票列表
public class MyJpOrderAdapter extends RecyclerView.Adapter<MyJpOrderAdapter.MyViewHolder> {


    private int quxiaodingdan_stutas = 1;
    private int yiwancheng_stutas = 2;
    private int taopiao_stutas = 3;

    /**
     * Source of both the row count and the row contents; while it is null, or its order list is
     * null, the adapter reports zero rows.
     */
    SceneryOrderListBean.DataBean data;
    private List<JingquOrderBean> list = new ArrayList<>();
    private Context context;

    /**
     * Replaces the whole data set by reference; the new rows appear only after the caller notifies
     * the adapter.
     */
    public void setData(SceneryOrderListBean.DataBean data) {

        this.data = data;
    }

    /**
     * The context is kept for layout inflation in onCreateViewHolder.
     */
    public MyJpOrderAdapter(Context context, List<JingquOrderBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself; passing the
        // parent still applies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.jingqu_order_item, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {

        // The same guard as getItemCount, so i always lies within the order list when it is read
        // here.
        if (data != null && data.getCardOrdersByStatusVos() != null) {
            SceneryOrderListBean.DataBean.CardOrdersByStatusVosBean sc=data.getCardOrdersByStatusVos().get(i);
            myViewHolder.od_jq_dingdanhao.setText(sc.getTransationOrderNo());
            // 复用的条目可能已隐藏支付按钮，先恢复显示
            myViewHolder.qugoumai.setVisibility(View.VISIBLE);
            // Any status other than 1, 2 or 5 clears the status text in the default branch, so a
            // recycled row never keeps the previous text.
            switch (sc.getCardOrderStatus()){
                // Status 1 shows the awaiting-payment text and keeps the pay button visible.
                // Status 5 shows the cancelled text and also keeps it visible.
                case 1:
                    myViewHolder.od_jq_buy_status.setText("待支付");
                    break;
                case 2:
                    myViewHolder.od_jq_buy_status.setText("已支付");
                    // Only a paid order (status 2) hides the pay button; the visibility reset
                    // above brings it back when the row is reused for another status.
                    myViewHolder.qugoumai.setVisibility(View.GONE);
                    break;
                case 5:
                    myViewHolder.od_jq_buy_status.setText("已取消");
                    break;
                default:
                    myViewHolder.od_jq_buy_status.setText("");
                    break;
            }
            // Assumes every order has a non-null getCardOrderVo; a null one would throw here while
            // binding.
            myViewHolder.jingqu_order_name.setText(sc.getCardOrderVo().getPolicyName());
            // The price is joined to the yuan sign by string concatenation, so the row shows the
            // value's string form right after the sign.
            myViewHolder.jingqu_order_money.setText("￥"+sc.getPayPrice());
            myViewHolder.jingqu_order_time.setText(sc.getCreateTime());
        }

        // A new listener is set on every bind and captures this bind's position i, which is what
        // onBuyClick receives.
        myViewHolder.qugoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps on the pay button do nothing.
                if (onBuyClickListener != null) {
                    onBuyClickListener.onBuyClick(v, i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder indexes, so the two stay consistent for the
        // same DataBean.
        if (data != null && data.getCardOrdersByStatusVos() != null) {
            return data.getCardOrdersByStatusVos().size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up the row's text views once per inflated view, so binds do not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView qugoumai, od_jq_dingdanhao, od_jq_buy_status;
        TextView jingqu_order_name, jingqu_order_money, jingqu_order_time, jingqu_order_remark;

        public MyViewHolder(View view) {
            super(view);
            // The pay button field is bound to the view id jq_quzhifu.
            qugoumai = (TextView) view.findViewById(R.id.jq_quzhifu);
            od_jq_dingdanhao = (TextView) view.findViewById(R.id.od_jq_dingdanhao);
            od_jq_buy_status = (TextView) view.findViewById(R.id.od_jq_buy_status);
            jingqu_order_name = (TextView) view.findViewById(R.id.jingqu_order_name);
            jingqu_order_money = (TextView) view.findViewById(R.id.jingqu_order_money);
            jingqu_order_time = (TextView) view.findViewById(R.id.jingqu_order_time);
            jingqu_order_remark = (TextView) view.findViewById(R.id.jingqu_order_remark);
        }
    }

    /**
     * Callback for the pay button; i is the adapter position captured when the row was bound.
     */
    public interface OnBuyClickListener {
        void onBuyClick(View view, int i);
    }

    /**
     * Optional; set through setOnBuyClickListener and checked for null on each click.
     */
    private OnBuyClickListener onBuyClickListener;

    public void setOnBuyClickListener(OnBuyClickListener onBuyClickListener) {
        this.onBuyClickListener = onBuyClickListener;
    }
}
