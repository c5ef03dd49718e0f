/*
 * Provides the offer-ticket row for TicketBean items in a MultiType list. onCreateViewHolder
 * inflates the row layout, and the holder constructor fills its from, arrive and price fields
 * through ButterKnife.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.TicketBean;

import me.drakeet.multitype.ItemViewBinder;

public class OfferTicketViewBinder extends ItemViewBinder<TicketBean, OfferTicketViewBinder.OfferTicketViewHolder> {
    @Override
    protected OfferTicketViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row root's layout parameters are resolved against it.
        View view = inflater.inflate(R.layout.item_offer_ticket, parent,false);
        return new OfferTicketViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OfferTicketViewHolder holder, @NonNull TicketBean item) {
    }

    class OfferTicketViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_iot_from)
        TextView tvFrom;
        @BindView(R.id.tv_iot_arrive)
        TextView tvArrive;
        @BindView(R.id.tv_iot_price)
        TextView tvPrice;
        public OfferTicketViewHolder(View v) {
            super(v);
            // Binding in the constructor means the fields are set before any bind call can reach
            // them.
            ButterKnife.bind(this,v);
        }
    }
}
