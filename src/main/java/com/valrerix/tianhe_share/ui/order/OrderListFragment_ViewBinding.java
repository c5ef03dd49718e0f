/*
 * Connects OrderListFragment's three view fields to the views with matching ids under the given
 * root, failing if a view is absent or of the wrong type, and clears those fields again in unbind.
 */
package com.valrerix.tianhe_share.ui.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_fml_order, "field 'mRvOrder'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl_fml, "field 'mSrl'", SmartRefreshLayout.class);
    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev_fml, "field 'mEv'", EmptyView.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind call throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOrder = null;
    target.mSrl = null;
    target.mEv = null;
  }
}
