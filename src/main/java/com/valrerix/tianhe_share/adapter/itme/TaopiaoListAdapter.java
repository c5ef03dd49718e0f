/*
 * Lists package coupons in a RecyclerView and shows each record's money with a ￥ prefix and its
 * name. setData keeps only the records whose enable flag is 1, writes that filtered list back into
 * the DataBean it was given and stores that object. It shows a toast when nothing is left. A tap
 * on a row's grab button is passed on, with the row position, to the listener registered through
 * setOnItemClickListener. The adapter never refreshes itself after setData.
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
import com.valrerix.tianhe_share.bean.TaopiaoBean;
import com.valrerix.tianhe_share.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TaopiaoListAdapter extends RecyclerView.Adapter<TaopiaoListAdapter.MyViewHolder> {

    private List<String> list = new ArrayList<>();
    private View inflater;
    private Context context; //上下文文本
    /**
     * Optional listener; while it is null, taps on the grab button do nothing.
     */
    private OnQgClickListener onQgClickListener;
    //  定义接口，用来向外提供方法
    public interface OnQgClickListener {
        void onItemClick(View view, int position);
    }

    public TaopiaoListAdapter(Context context) {
        this.context = context;
    }
    /**
     * Filtered coupon data from setData; while it is null, getItemCount returns 0.
     */
    TaopiaoBean.DataBean data;
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        inflater = LayoutInflater.from(context).inflate(R.layout.taopiao_qianggoujuan,viewGroup,false);
        return new MyViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {// 优惠券列表
        if (data!=null && data.getRecords()!=null) {
            if (data.getRecords().size()>0) {
                // The position indexes the filtered records, because setData replaced the original
                // list.
                TaopiaoBean.DataBean.RecordsBean recordsBean = data.getRecords().get(position);
                viewHolder.tp_jq_item_jiage.setText("￥"+recordsBean.getMoney());//优惠券金额
                viewHolder.tp_jq_item_name.setText(recordsBean.getName());//优惠券活动名 称
            }else {
                ToastUtils.showToast(context,context.getString(R.string.internal_measurement));
            }
        }
        viewHolder.paopiao_qianggou_anniu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time goes to the listener, which matches the row
                // because every bind sets a new listener.
                if (onQgClickListener != null) {
                    onQgClickListener.onItemClick(v,position);
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else {
            return data.getRecords().size();
        }
    }
    /**
     * Changes the caller's DataBean: its records become the enabled ones only. For example,
     * records with enable 1, 0, 1 leave two rows.
     */
    public void setData(TaopiaoBean.DataBean data) {
        List<TaopiaoBean.DataBean.RecordsBean> taopiaoList = new ArrayList<>();
        for (TaopiaoBean.DataBean.RecordsBean bean: data.getRecords()) {
            if (bean.getEnable() == 1) {
                taopiaoList.add(bean);
            }
        }
        data.setRecords(taopiaoList);
        // If every record is disabled, or none came back, the user gets the internal_measurement
        // toast and the list shows no rows.
        if (data.getRecords().size() == 0) {
            ToastUtils.showToast(context,context.getString(R.string.internal_measurement));
        }
        this.data = data;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView paopiao_qianggou_anniu;
        TextView tp_jq_item_jiage;
        TextView tp_jq_item_name;
        public MyViewHolder(View itemView) {
            super(itemView);
            tp_jq_item_jiage = itemView.findViewById(R.id.tp_jq_item_jiage);
            tp_jq_item_name = itemView.findViewById(R.id.tp_jq_item_name);
            paopiao_qianggou_anniu = itemView.findViewById(R.id.paopiao_qianggou_anniu);
        }
    }
    public void setOnItemClickListener(OnQgClickListener onQgClickListener){
        this.onQgClickListener = onQgClickListener;
    }
}
