/*
 * Shows sub-department names one per row from the list given to setData, which refreshes the view
 * itself. Until setData is called, or when it is given null, the list has no rows. Row clicks pass
 * the view and the bound position to the listener, and the caller looks the department up by that
 * position.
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
import com.valrerix.tianhe_share.bean.jiankang.OneKeshiBean;

import java.util.List;

/**
 * 二级科室列表：每行显示科室名称，点击回调监听（返回所选科室）。
 */
public class TextRecycleTwoAdapter extends RecyclerView.Adapter<TextRecycleTwoAdapter.MyViewHolder> {
    /**
     * Held by reference, so later edits the caller makes to the same list appear only after
     * another notify.
     */
    List<OneKeshiBean.DataBean> twoData;
    private Context context;

    /**
     * Optional; clicks are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public TextRecycleTwoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows the given sub-departments at once; the caller's observer does not refresh the list
     * itself.
     */
    public void setData(List<OneKeshiBean.DataBean> data) {
        this.twoData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_keshi_two, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // getItemCount is 0 while twoData is null, so this get runs only with data present and
        // position below its size.
        holder.textView.setText(twoData.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // position is fixed when the row is bound, so if the list changes without a
                    // rebind it can name a different entry.
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return twoData == null ? 0 : twoData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_ikt_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
