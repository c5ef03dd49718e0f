/*
 * An abstract MultiType item binder that turns a tap on a whole row into an OnItemClickListener
 * callback. The callback gets the tapped view and the holder's position. After each bind, the
 * payload override attaches a click handler to the row. A second applyListener lets a subclass run
 * its own click handler before the item callback. Nothing is attached while no OnItemClickListener
 * is set.
 */
package com.valrerix.tianhe_share.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.listener.OnItemClickListener;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public abstract class BaseClickViewBinder<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

    /**
     * Must be set before rows are bound; binds made while it is null attach no click handler.
     */
    protected OnItemClickListener listener;
    /**
     * Holds only the wrapper created last, because every applyListener call replaces it.
     */
    protected View.OnClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The position is read through getPosition at click time, not captured at bind time, so it
     * follows the row if items move.
     */
    protected void applyListener(View view, final RecyclerView.ViewHolder holder) {
        if (view != null && listener != null) {
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, getPosition(holder));
                }
            };
            view.setOnClickListener(clickListener);
        }
    }

    /**
     * selfListener runs first, then the item callback. selfListener must be non-null, or the tap
     * throws before the item callback runs.
     */
    protected void applyListener(View view, final RecyclerView.ViewHolder holder, final View.OnClickListener selfListener) {
        if (view != null && listener != null) {
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selfListener.onClick(v);
                    listener.onItemClick(v, getPosition(holder));
                }
            };
            view.setOnClickListener(clickListener);
        }
    }

    /**
     * The base call runs the subclass's normal bind first; only then is the row-wide click handler
     * attached.
     */
    @Override
    protected void onBindViewHolder(VH holder, T item, List<Object> payloads) {
        super.onBindViewHolder(holder, item, payloads);
        applyListener(holder.itemView, holder);
    }
}
