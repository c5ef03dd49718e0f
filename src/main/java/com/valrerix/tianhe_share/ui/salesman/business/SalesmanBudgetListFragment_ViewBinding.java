/*
 * Binds SalesmanBudgetListFragment's empty view, refresh layout and list by id from the given root
 * view, and unbind nulls those fields. It implements Unbinder directly and has only the
 * constructor that takes the source view. A second unbind throws, because the first call clears
 * target.
 */
package com.valrerix.tianhe_share.ui.salesman.business;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalesmanBudgetListFragment_ViewBinding implements Unbinder {
  private SalesmanBudgetListFragment target;

  @UiThread
  public SalesmanBudgetListFragment_ViewBinding(SalesmanBudgetListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view found there has a different type.
    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SalesmanBudgetListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second call fails at the check above.
    this.target = null;

    target.mEv = null;
    target.mSrl = null;
    target.mRv = null;
  }
}
