/*
 * Fills the empty-state view and refresh-layout fields of a MyjiankangYuyueActivity from a source
 * view and clears them again in unbind. A second unbind call throws. The one-argument constructor
 * searches the activity window's decor view.
 */
package com.valrerix.tianhe_share.ui.jiankang;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyjiankangYuyueActivity_ViewBinding implements Unbinder {
  private MyjiankangYuyueActivity target;

  public MyjiankangYuyueActivity_ViewBinding(MyjiankangYuyueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyjiankangYuyueActivity_ViewBinding(MyjiankangYuyueActivity target, View source) {
    this.target = target;

    // Throws if either view is absent or has another type.
    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyjiankangYuyueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEv = null;
    target.mSrl = null;
  }
}
