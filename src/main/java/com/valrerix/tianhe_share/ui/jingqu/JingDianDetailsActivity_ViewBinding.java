/*
 * Looks up the tab layout for JingDianDetailsActivity and stores it in the activity's field, then
 * clears that field again on unbind.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.valrerix.tianhe_share.R;

public class JingDianDetailsActivity_ViewBinding implements Unbinder {
  private JingDianDetailsActivity target;

  @UiThread
  public JingDianDetailsActivity_ViewBinding(JingDianDetailsActivity target) {
    // With no explicit view, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingDianDetailsActivity_ViewBinding(JingDianDetailsActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.jingdian_xTablayout, "field 'mTabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingDianDetailsActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
  }
}
