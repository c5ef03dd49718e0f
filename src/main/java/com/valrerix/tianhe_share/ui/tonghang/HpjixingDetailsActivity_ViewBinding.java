/*
 * Binds HpjixingDetailsActivity's two buttons, two TextViews and WebView to the views in its
 * layout, and routes clicks on both buttons and the th_back control to the activity's onClick;
 * unbind reverses this. A lookup throws if its id is missing or the view has the wrong type.
 */
package com.valrerix.tianhe_share.ui.tonghang;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class HpjixingDetailsActivity_ViewBinding implements Unbinder {
  private HpjixingDetailsActivity target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View view7f090420;

  private View view7f09041f;

  private View view7f09041d;

  @UiThread
  public HpjixingDetailsActivity_ViewBinding(HpjixingDetailsActivity target) {
    // With no explicit root, views are searched under the window's decor view, so this needs the
    // content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpjixingDetailsActivity_ViewBinding(final HpjixingDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup gives both the field and the click target, and castView checks that it is a
    // Button.
    view = Utils.findRequiredView(source, R.id.th_dt_pinji, "field 'th_dt_pinji' and method 'onClick'");
    target.th_dt_pinji = Utils.castView(view, R.id.th_dt_pinji, "field 'th_dt_pinji'", Button.class);
    view7f090420 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.th_dt_baoji, "field 'th_dt_baoji' and method 'onClick'");
    target.th_dt_baoji = Utils.castView(view, R.id.th_dt_baoji, "field 'th_dt_baoji'", Button.class);
    view7f09041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jxd_feijixinghao = Utils.findRequiredViewAsType(source, R.id.jxd_feijixinghao, "field 'jxd_feijixinghao'", TextView.class);
    target.jxd_zuoweihao = Utils.findRequiredViewAsType(source, R.id.jxd_zuoweihao, "field 'jxd_zuoweihao'", TextView.class);
    target.jx_webview = Utils.findRequiredViewAsType(source, R.id.jx_webview, "field 'jx_webview'", WebView.class);
    // The back control has no field, so it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.th_back, "method 'onClick'");
    view7f09041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HpjixingDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.th_dt_pinji = null;
    target.th_dt_baoji = null;
    target.jxd_feijixinghao = null;
    target.jxd_zuoweihao = null;
    target.jx_webview = null;

    // Removing the listeners releases the anonymous classes that hold the activity before the view
    // references are dropped.
    view7f090420.setOnClickListener(null);
    view7f090420 = null;
    view7f09041f.setOnClickListener(null);
    view7f09041f = null;
    view7f09041d.setOnClickListener(null);
    view7f09041d = null;
  }
}
