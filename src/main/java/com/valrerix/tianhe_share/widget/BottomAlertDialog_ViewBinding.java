/*
 * Fills BottomAlertDialog's four annotated view fields from the dialog's view tree and clears them
 * again on unbind.
 */
package com.valrerix.tianhe_share.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class BottomAlertDialog_ViewBinding implements Unbinder {
  private BottomAlertDialog target;

  @UiThread
  public BottomAlertDialog_ViewBinding(BottomAlertDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomAlertDialog_ViewBinding(BottomAlertDialog target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is absent, so a layout
    // missing any of these four ids cannot be bound.
    target.vClose = Utils.findRequiredView(source, R.id.iv_dba_close, "field 'vClose'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dba_title, "field 'tvTitle'", TextView.class);
    target.iv_dba_more = Utils.findRequiredViewAsType(source, R.id.iv_dba_more, "field 'iv_dba_more'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_dba_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomAlertDialog target = this.target;
    // A second unbind throws because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vClose = null;
    target.tvTitle = null;
    target.iv_dba_more = null;
    target.mRvContent = null;
  }
}
