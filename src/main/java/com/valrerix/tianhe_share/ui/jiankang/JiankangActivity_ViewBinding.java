/*
 * Binds JiankangActivity's refresh layout and empty-state view from a layout and clears them in
 * unbind. Each lookup throws, naming the field, if the view is missing or is of another class.
 */
package com.valrerix.tianhe_share.ui.jiankang;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiankangActivity_ViewBinding implements Unbinder {
  private JiankangActivity target;

  @UiThread
  public JiankangActivity_ViewBinding(JiankangActivity target) {
    // Searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiankangActivity_ViewBinding(JiankangActivity target, View source) {
    this.target = target;

    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiankangActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEv = null;
    target.mSrl = null;
  }
}
