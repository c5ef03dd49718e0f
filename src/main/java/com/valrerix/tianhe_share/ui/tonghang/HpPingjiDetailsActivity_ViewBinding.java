/*
 * Binds HpPingjiDetailsActivity's fields to the views in its layout and routes clicks on the
 * hp_pinji_bt button and the th_pj_d_back control to the activity's onClick; unbind reverses this.
 * Each lookup throws if its id is absent or the view has a different type, so the layout must hold
 * all nine ids.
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

public class HpPingjiDetailsActivity_ViewBinding implements Unbinder {
  private HpPingjiDetailsActivity target;

  /**
   * These two views are kept so unbind can remove their listeners; the first is also the one
   * stored in hp_pinji_bt.
   */
  private View view7f09017b;

  private View view7f09042a;

  @UiThread
  public HpPingjiDetailsActivity_ViewBinding(HpPingjiDetailsActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpPingjiDetailsActivity_ViewBinding(final HpPingjiDetailsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, and castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.hp_pinji_bt, "field 'hp_pinji_bt' and method 'onClick'");
    target.hp_pinji_bt = Utils.castView(view, R.id.hp_pinji_bt, "field 'hp_pinji_bt'", Button.class);
    view7f09017b = view;
    // Debouncing drops a click that arrives while an earlier one is still pending, so a double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pjd_shifadi = Utils.findRequiredViewAsType(source, R.id.pjd_shifadi, "field 'pjd_shifadi'", TextView.class);
    target.pjd_mudidi = Utils.findRequiredViewAsType(source, R.id.pjd_mudidi, "field 'pjd_mudidi'", TextView.class);
    target.pjd_money = Utils.findRequiredViewAsType(source, R.id.pjd_money, "field 'pjd_money'", TextView.class);
    target.pjd_chufashijian = Utils.findRequiredViewAsType(source, R.id.pjd_chufashijian, "field 'pjd_chufashijian'", TextView.class);
    target.pjd_jixing = Utils.findRequiredViewAsType(source, R.id.pjd_jixing, "field 'pjd_jixing'", TextView.class);
    target.pjd_zuoweihao = Utils.findRequiredViewAsType(source, R.id.pjd_zuoweihao, "field 'pjd_zuoweihao'", TextView.class);
    target.pjd_webview = Utils.findRequiredViewAsType(source, R.id.pjd_webview, "field 'pjd_webview'", WebView.class);
    // The back control gets only a listener and no field.
    view = Utils.findRequiredView(source, R.id.th_pj_d_back, "method 'onClick'");
    view7f09042a = view;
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
    HpPingjiDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hp_pinji_bt = null;
    target.pjd_shifadi = null;
    target.pjd_mudidi = null;
    target.pjd_money = null;
    target.pjd_chufashijian = null;
    target.pjd_jixing = null;
    target.pjd_zuoweihao = null;
    target.pjd_webview = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listeners that point back to the activity.
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f09042a.setOnClickListener(null);
    view7f09042a = null;
  }
}
