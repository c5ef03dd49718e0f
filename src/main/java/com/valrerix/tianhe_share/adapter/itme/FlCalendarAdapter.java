/*
 * Adapter for the date strip above the flight list. setData gives the day cells; each bind shows a
 * date suffix, the weekday and an optional price, and paints all three in the highlight color when
 * the cell's date equals selectedDate. A tap stores that date in selectedDate, rebinds every cell
 * so the highlight moves, then tells the listener the tapped position.
 */
package com.valrerix.tianhe_share.adapter.itme;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.FlghtCalendarBean;
import com.valrerix.tianhe_share.utils.StringUtils;

import java.util.List;

/**
 * 航班列表顶部的横向日期条：每格显示日期（MM-dd）、星期和当日最低价，选中的日期高亮。
 * 点击某格后它成为选中日期并回调监听。
 */
public class FlCalendarAdapter extends RecyclerView.Adapter<FlCalendarAdapter.MyViewHolder> {
    List<FlghtCalendarBean.DataBean> data;
    private Context context;
    /**
     * yyyy-MM-dd; the cell whose date equals it is highlighted.
     */
    private String selectedDate;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The caller gives the first selected date; it is matched against each cell's date by exact
     * string equality.
     */
    public FlCalendarAdapter(Context context, String selectedDate) {
        this.context = context;
        this.selectedDate = selectedDate;
    }

    /**
     * Replaces the reference only; the caller notifies the adapter.
     */
    public void setData(List<FlghtCalendarBean.DataBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_fl_calendar, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // bean.getDate() must be non-null and at least five characters long, or substring and
        // equals throw.
        final FlghtCalendarBean.DataBean bean = data.get(position);
        // "2020-05-03" shows as "05-03".
        holder.date.setText(bean.getDate().substring(5));
        holder.week.setText(bean.getWeek());
        // A blank price shows nothing rather than a bare currency sign; "560" shows as "￥560".
        holder.money.setText(StringUtils.isNotBlank(bean.getMoney()) ? "￥" + bean.getMoney() : "");
        // Every bind sets the color either way, so a recycled cell never keeps an earlier
        // highlight.
        int color = bean.getDate().equals(selectedDate) ? Color.parseColor("#3F8CFF") : Color.parseColor("#333333");
        holder.date.setTextColor(color);
        holder.week.setTextColor(color);
        holder.money.setTextColor(color);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged rebinds all cells, so the previous choice loses its color
                // and this one gains it before the listener runs.
                selectedDate = bean.getDate();
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the three text views once per inflated cell.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView date, week, money;

        public MyViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_ifc_date);
            week = itemView.findViewById(R.id.tv_ifc_week);
            money = itemView.findViewById(R.id.tv_ifc_money);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
