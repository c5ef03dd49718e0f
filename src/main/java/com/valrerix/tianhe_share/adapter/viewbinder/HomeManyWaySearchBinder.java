/*
 * Shows a TravelSearchBean as a numbered from/arrive row with a delete icon, inside a MultiType
 * list. onCreateViewHolder inflates the row, and the holder fills its view fields through
 * ButterKnife. onBindViewHolder sets the texts and a fixed visibility. When a listener is already
 * set, it also sends clicks on three of the views to that listener along with the row's position.
 * Set the listener before rows are bound, because setting it does not rebind rows that are already
 * on screen.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.TravelSearchBean;
import com.valrerix.tianhe_share.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class HomeManyWaySearchBinder extends ItemViewBinder<TravelSearchBean, HomeManyWaySearchBinder.ManyWaySearchViewHolder> {
    /**
     * One listener shared by every row, read on each bind.
     */
    private OnItemClickListener mListener;
    @Override
    protected ManyWaySearchViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_search_travel, parent, false);
        return new ManyWaySearchViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ManyWaySearchViewHolder holder, @NonNull TravelSearchBean item) {
        // The holder's adapter position at bind time. The shown number is one-based, so the first
        // row (p = 0) reads "1".
        int p = getPosition(holder);
        holder.tvFrom.setText(item.getFrom());
        holder.tvArrive.setText(item.getArrive());
        holder.tvNumber.setText(String.valueOf(p + 1));
        // These visibilities are set on every bind, so a recycled row always shows the delete icon
        // and hides the duration and arrive date, whatever state it was left in.
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.tvDuration.setVisibility(View.GONE);
        holder.rlArriveDate.setVisibility(View.GONE);
        // The position is copied into a final local so the click handler can capture it. A row
        // that moves without a rebind reports its old position.
        final int position = p;
        if(mListener != null) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(v,position);
                }
            };
            // One handler serves the delete icon, the from text and the date text, so every click
            // gives the same position. The receiver tells them apart by the view argument.
            holder.ivDel.setOnClickListener(listener);
            holder.tvFrom.setOnClickListener(listener);
            holder.tvFromDate.setOnClickListener(listener);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mListener=listener;
    }

    class ManyWaySearchViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_ihst_travel_del)
        ImageView ivDel;
        @BindView(R.id.tv_ihst_from)
        TextView tvFrom;
        @BindView(R.id.tv_ihst_arrive)
        TextView tvArrive;
        @BindView(R.id.tv_ihst_duration)
        TextView tvDuration;
        @BindView(R.id.tv_ihst_from_date)
        TextView tvFromDate;
        @BindView(R.id.tv_ihst_from_week)
        TextView tvFromWeek;
        @BindView(R.id.rl_ihst_arrive_date)
        RelativeLayout rlArriveDate;
        @BindView(R.id.tv_ihst_number)
        TextView tvNumber;

        public ManyWaySearchViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
