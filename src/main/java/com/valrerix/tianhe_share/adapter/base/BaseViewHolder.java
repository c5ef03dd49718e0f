/*
 * RecyclerView holder base whose constructor runs ButterKnife once per holder, as soon as the item
 * view is wrapped.
 */
package com.valrerix.tianhe_share.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * 绑定子类中以@BindView声明的控件
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
