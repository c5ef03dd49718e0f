/*
 * Shows a MessageBean as a message row with its title, its content and a short date, on top of
 * BaseClickViewBinder. onCreateViewHolder inflates the row layout. onBindViewHolder writes all
 * three texts on every bind, so a recycled row always takes the new item's values.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseClickViewBinder;
import com.valrerix.tianhe_share.adapter.base.BaseViewHolder;
import com.valrerix.tianhe_share.bean.MessageBean;
import com.valrerix.tianhe_share.utils.DateUtils;

public class MessageListBinder extends BaseClickViewBinder<MessageBean, MessageListBinder.MessageListViewHolder> {
    @Override
    protected MessageListViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_user_msg, parent, false);
        return new MessageListViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull MessageListViewHolder holder, @NonNull MessageBean item) {
        holder.mTvContent.setText(item.getContent());
        holder.mTvTitle.setText(item.getTitle());
        // The "MM-dd" pattern keeps only the month and day. Two messages from different years on
        // the same day show the same date text.
        holder.mTvDate.setText(DateUtils.formatDate(item.getTime(),"MM-dd"));
    }

    /**
     * This holder only passes the view up to BaseViewHolder. Unlike the holders here that call
     * ButterKnife.bind themselves, it binds nothing in its own code.
     */
    class MessageListViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_ium_title)
        TextView mTvTitle;
        @BindView(R.id.tv_ium_content)
        TextView mTvContent;
        @BindView(R.id.tv_ium_date)
        TextView mTvDate;
        @BindView(R.id.v_ium_unread_icon)
        View mUnreadIcon;

        public MessageListViewHolder(View v) {
            super(v);
        }
    }
}
