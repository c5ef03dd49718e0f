/*
 * Shows VipProgressBean.DataBean names as text items, with exactly one item marked as selected.
 * isClicks holds one flag per item, and setData builds it with the first flag true. A tap clears
 * all flags, sets the tapped one, redraws every row and then tells the listener. Binding styles
 * each item from its flag, so isClicks must be rebuilt whenever data changes.
 */
package com.valrerix.tianhe_share.adapter.itme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.VipProgressBean;

import java.util.ArrayList;
import java.util.List;

public class MembershipprocessAdapter extends RecyclerView.Adapter<MembershipprocessAdapter.MyViewHolder> {
    List<VipProgressBean.DataBean> data;
    private View inflater;
    private OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * Runs parallel to data: index i says whether item i is selected. Only setData and the tap
     * handler write it.
     */
    private List<Boolean> isClicks = new ArrayList();

    public MembershipprocessAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.inflater = LayoutInflater.from(this.context).inflate(R.layout.vip_renzheng_item, parent, false);
        return new MyViewHolder(this.inflater);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView.setText(this.data.get(position).getVipName());
        // Selected items get the shape_huiyuanrenzhegn_viplist background with white text. Others
        // get the _huise background with font_gray text.
        if (this.isClicks.get(position).booleanValue()) {
            holder.textView.setBackground(this.context.getResources().getDrawable(R.drawable.shape_huiyuanrenzhegn_viplist));
            holder.textView.setTextColor(this.context.getResources().getColor(R.color.white));
        } else {
            holder.textView.setBackground(this.context.getResources().getDrawable(R.drawable.shape_huiyuanrenzhegn_viplist_huise));
            holder.textView.setTextColor(this.context.getResources().getColor(R.color.font_gray));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting the tapped one keeps a single selection.
                // Flags true,false,false and a tap on index 2 give false,false,true.
                for (int i = 0; i < MembershipprocessAdapter.this.isClicks.size(); i++) {
                    MembershipprocessAdapter.this.isClicks.set(i, false);
                }
                MembershipprocessAdapter.this.isClicks.set(position, true);
                // notifyDataSetChanged rebinds every row so the old selection loses its style too.
                // The listener runs afterwards, when the flags already show the new choice.
                MembershipprocessAdapter.this.notifyDataSetChanged();
                if (MembershipprocessAdapter.this.onItemClickListener != null) {
                    MembershipprocessAdapter.this.onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.data == null ? 0 : this.data.size();
    }

    /**
     * The first item starts selected. isClicks is cleared and rebuilt on every call, so a second
     * call starts from a fresh selection. An empty list still adds one true flag.
     */
    public void setData(List<VipProgressBean.DataBean> data) {
        this.data = data;
        this.isClicks.clear();
        this.isClicks.add(true);
        for (int i = 1; i < data.size(); i++) {
            this.isClicks.add(false);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.vip_renzheng_item_tv);
        }
    }

    /**
     * Only one listener is kept. With null, a tap still changes the selection but reports nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
