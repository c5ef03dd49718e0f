/*
 * Shows a list of MyyuyueBean records, each copied field by field into six text views of a
 * my_yuyue_item row. The list comes only from the constructor, and getItemCount and binding read
 * it directly. No taps are handled, and no image is loaded.
 */
package com.valrerix.tianhe_share.adapter.itme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.MyyuyueBean;

import java.util.ArrayList;
import java.util.List;

public class MyyeyueListAdaper extends RecyclerView.Adapter<MyyeyueListAdaper.MyViewHolder> {
    /**
     * The constructor overwrites this empty list with its argument. That argument must be
     * non-null, since getItemCount calls size on it.
     */
    private List<MyyuyueBean> list = new ArrayList();
    private Context context;

    public MyyeyueListAdaper(Context context, List<MyyuyueBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.my_yuyue_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each getter's value goes straight to setText, so binding sets only these six texts and
        // clears nothing else.
        holder.shenqing_shijian.setText(this.list.get(position).getShenqing_shijian());
        holder.myyuyue_yiyuan_name.setText(this.list.get(position).getMyyuyue_yiyuan_name());
        holder.myyuyue_keshi.setText(this.list.get(position).getMyyuyue_keshi());
        holder.yuyue_yisheng.setText(this.list.get(position).getYuyue_yisheng());
        holder.yuyue_lianxiren.setText(this.list.get(position).getYuyue_lianxiren());
        holder.yuyeu_lianxiren_ipthone.setText(this.list.get(position).getYuyeu_lianxiren_ipthone());
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView myyuyue_keshi;
        TextView myyuyue_yiyuan_name;
        TextView shenqing_shijian;
        TextView yuyeu_lianxiren_ipthone;
        TextView yuyue_lianxiren;
        TextView yuyue_yisheng;

        /**
         * Views are found by id once per holder and reused each time the row is rebound.
         */
        public MyViewHolder(View view) {
            super(view);
            this.shenqing_shijian = (TextView) view.findViewById(R.id.shenqing_shijian);
            this.myyuyue_yiyuan_name = (TextView) view.findViewById(R.id.myyuyue_yiyuan_name);
            this.myyuyue_keshi = (TextView) view.findViewById(R.id.myyuyue_keshi);
            this.yuyue_yisheng = (TextView) view.findViewById(R.id.yuyue_yisheng);
            this.yuyue_lianxiren = (TextView) view.findViewById(R.id.yuyue_lianxiren);
            this.yuyeu_lianxiren_ipthone = (TextView) view.findViewById(R.id.yuyeu_lianxiren_ipthone);
        }
    }
}
