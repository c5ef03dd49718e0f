/*
 * Shows one name per row, taken from the recommended words given to the constructor until setData
 * supplies a non-null result list, then from that list. getItemCount and onBindViewHolder choose
 * their source by the same null test on data, so the row count and the indexes always refer to the
 * same list. Row clicks go to the listener set with setOnItemClickListener.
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
import com.valrerix.tianhe_share.bean.HSearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果列表：在 setData 之前显示构造时给的推荐词，之后显示搜索结果的名称；clearData 清空结果。
 */
public class RmlistAdapter extends RecyclerView.Adapter<RmlistAdapter.MyViewHolder> {
    /**
     * Recommended words, used only while data is null; a null list gives zero rows.
     */
    private List<String> list;
    /**
     * Null means no results have been set; an empty list, as left by clearData, shows zero rows
     * and also keeps the recommended words hidden.
     */
    List<HSearchBean.DataBean> data;
    private Context context;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public RmlistAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference only; the caller notifies the adapter.
     */
    public void setData(List<HSearchBean.DataBean> data) {
        this.data = data;
    }

    /**
     * Drops the search results, leaving an empty list; the caller notifies the adapter.
     */
    public void clearData() {
        this.data = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_rmlist, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Uses the same data != null test as getItemCount, so position is always within the list
        // being read.
        holder.name.setText(data != null ? data.get(position).getName() : list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the position captured at bind time, not the holder's current adapter
                    // position.
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_irl_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
