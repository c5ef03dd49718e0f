/*
 * Shows a single-choice list of department names: the chosen row has a white background and every
 * other row is gray. isClicks keeps one flag per row, and setData starts it with the first row
 * chosen. A tap clears all flags, sets the tapped row's flag, rebinds every row and then tells the
 * optional listener the position. setData does not refresh the list by itself.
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

import java.util.ArrayList;
import java.util.List;

public class TextRecycleAdapter extends RecyclerView.Adapter<TextRecycleAdapter.MyViewHolder> {
    /**
     * Selection flags that run in step with oneData; onBindViewHolder reads the flag at the same
     * index as the department.
     */
    private List<Boolean> isClicks = new ArrayList<>();
    private View inflater;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    List<OneKeshiBean.DataBean> oneData;
    private Context context; //上下文文本

    public TextRecycleAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.homepage_title_item,parent,false);
        return new MyViewHolder(inflater);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int position) {
        viewHolder.textView.setText(oneData.get(position).getName());
        // The row's chosen state decides its background on every bind, so recycled rows always
        // show the current selection.
        if (isClicks.get(position)) {
            viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.bg_gray));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting one keeps exactly one row chosen; the full
                // refresh then repaints the row that was chosen before.
                for (int i = 0; i < isClicks.size();i++) {
                    isClicks.set(i,false);
                }
                isClicks.set(position, true);
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (oneData == null) {
            return 0;
        } else {
            return oneData.size();
        }
    }
    /**
     * Clears isClicks, then appends one true flag and size minus one false flags; for three departments
     * that gives true, false, false, so the first row starts out chosen.
     */
    public void setData(List<OneKeshiBean.DataBean> data) {
        this.oneData = data;
        isClicks.clear();
        isClicks.add(true);
        for (int i = 1; i < data.size(); i++) {
            isClicks.add(false);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.homepage_title_tv);
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
