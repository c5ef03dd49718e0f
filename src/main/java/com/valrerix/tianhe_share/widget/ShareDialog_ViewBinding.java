/*
 * Binds the share dialog's three views to its fields and routes their clicks to its onClick. Each
 * view is both a field and a click target, so it is looked up once, cast for the field, and kept
 * for unbinding. The one-argument constructor searches the window's decor view, so it finds the
 * views only after the dialog has set its content. unbind works once and then throws
 * IllegalStateException.
 */
package com.valrerix.tianhe_share.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View viewShareQq;

  private View viewShareWeixin;

  private View viewShareCancel;

  public ShareDialog_ViewBinding(ShareDialog target) {
    // The decor view holds the dialog's content, so the lookups succeed only after setContentView
    // has run, as in ShareDialog.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description names both the field and the
    // method for that error.
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "field 'mLlQQ' and method 'onClick'");
    // castView throws when the found view is not a LinearLayout.
    target.mLlQQ = Utils.castView(view, R.id.ll_share_qq, "field 'mLlQQ'", LinearLayout.class);
    viewShareQq = view;
    // The debouncing listener drops rapid repeat taps before forwarding the view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_weixin, "field 'mLlWX' and method 'onClick'");
    target.mLlWX = Utils.castView(view, R.id.ll_share_weixin, "field 'mLlWX'", LinearLayout.class);
    viewShareWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_cancel, "field 'mRlCancel' and method 'onClick'");
    target.mRlCancel = Utils.castView(view, R.id.rl_share_cancel, "field 'mRlCancel'", RelativeLayout.class);
    viewShareCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlQQ = null;
    target.mLlWX = null;
    target.mRlCancel = null;

    // Detaching each listener stops the retained views from calling back into the dialog.
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewShareWeixin.setOnClickListener(null);
    viewShareWeixin = null;
    viewShareCancel.setOnClickListener(null);
    viewShareCancel = null;
  }
}
