/*
 * Finds the list, empty view and refresh layout of JiudianTaopiaoActivity by ID under a root view
 * and assigns them to the activity's fields. unbind nulls those fields and the stored target.
 */
package com.valrerix.tianhe_share.ui.jiudian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiudianTaopiaoActivity_ViewBinding implements Unbinder {
  private JiudianTaopiaoActivity target;

  public JiudianTaopiaoActivity_ViewBinding(JiudianTaopiaoActivity target) {
    // The one-argument form searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public JiudianTaopiaoActivity_ViewBinding(JiudianTaopiaoActivity target, View source) {
    this.target = target;

    target.tp_jd_recv = Utils.findRequiredViewAsType(source, R.id.tp_jd_recv, "field 'tp_jd_recv'", RecyclerView.class);
    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JiudianTaopiaoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tp_jd_recv = null;
    target.mEv = null;
    target.mSrl = null;
  }
}
