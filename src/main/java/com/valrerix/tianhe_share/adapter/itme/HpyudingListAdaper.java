/*
 * Shows HpYuDingBean records in a RecyclerView, with one inflated hp_my_yuding_item row per
 * record. The holder looks up eight TextViews once per row view. onBindViewHolder then copies
 * eight getters of the record at that position into them. The adapter reads the list it was given
 * directly, so changes to that list show only after the caller notifies the adapter.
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
import com.valrerix.tianhe_share.bean.HpYuDingBean;

import java.util.ArrayList;
import java.util.List;

public class HpyudingListAdaper extends RecyclerView.Adapter<HpyudingListAdaper.MyViewHolder> {
    /**
     * Replaced by the constructor argument, which may be null; getItemCount turns a null list into
     * zero rows.
     */
    private List<HpYuDingBean> list = new ArrayList<>();
    private Context context;

    public HpyudingListAdaper(Context context, List<HpYuDingBean> list) {
        this.context = context;
        // Keeps the caller's list reference, so the caller and adapter share one list.
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.hp_my_yuding_item,parent,false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Every view is set on each bind, so a recycled holder never keeps text from the row it
        // showed before.
        holder.shengqing_shijian.setText(list.get(position).getShenqingshijian());
        holder.xingcheng.setText(list.get(position).getXingcheng());
        holder.chufashijian.setText(list.get(position).getChufashijian());
        holder.renshu.setText(list.get(position).getRenshu());
        holder.lianxiren.setText(list.get(position).getLianxiren());
        holder.dianhua.setText(list.get(position).getDianhua());
        holder.email.setText(list.get(position).getEmail());
        holder.beizhu.setText(list.get(position).getBeizhu());
    }

    @Override
    public int getItemCount() {
        // With no list there are zero rows, so onBindViewHolder is never called and list.get
        // cannot run on null.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Caches the eight view lookups so that binding avoids calling findViewById for each row
     * shown.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView shengqing_shijian,xingcheng,chufashijian,renshu,lianxiren,dianhua,email,beizhu;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            shengqing_shijian = itemView.findViewById(R.id.hp_yiding_shengqing_shijian);
            xingcheng = itemView.findViewById(R.id.hp_my_yuding_xingcheng);
            chufashijian = itemView.findViewById(R.id.hp_my_yuding_chufashij);
            renshu = itemView.findViewById(R.id.hp_my_yuding_renshu);
            lianxiren = itemView.findViewById(R.id.hp_my_yuding_lianxiren);
            dianhua = itemView.findViewById(R.id.hp_my_yuding_lianxidianhua);
            email = itemView.findViewById(R.id.hp_my_yuding_email);
            beizhu = itemView.findViewById(R.id.hp_my_yuding_beizhu);
        }
    }
}
