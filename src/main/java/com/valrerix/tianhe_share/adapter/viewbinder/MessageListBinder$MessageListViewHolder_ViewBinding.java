/*
 * Fills the four view fields of a MessageListBinder.MessageListViewHolder from a message row, and
 * clears them again on unbind. Three are looked up as TextView. unbind may run only once: a second
 * call finds the stored holder already null and throws.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class MessageListBinder$MessageListViewHolder_ViewBinding implements Unbinder {
  private MessageListBinder.MessageListViewHolder target;

  @UiThread
  public MessageListBinder$MessageListViewHolder_ViewBinding(
      MessageListBinder.MessageListViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_ium_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_ium_content, "field 'mTvContent'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_ium_date, "field 'mTvDate'", TextView.class);
    // The unread marker is taken as a plain View with no class check, so any view type at this id
    // is accepted. A missing id still throws.
    target.mUnreadIcon = Utils.findRequiredView(source, R.id.v_ium_unread_icon, "field 'mUnreadIcon'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListBinder.MessageListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeat call fail the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvDate = null;
    target.mUnreadIcon = null;
  }
}
