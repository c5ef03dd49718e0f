/*
 * Binds the fragment's three view fields from the given root view and nulls them in unbind. It
 * implements Unbinder directly, with no base binding, so it has no inherited fields to release.
 */
package com.valrerix.tianhe_share.ui.salesman.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalesmanBusinessListFragment_ViewBinding implements Unbinder {
   private SalesmanBusinessListFragment target;

   @UiThread
   public SalesmanBusinessListFragment_ViewBinding(SalesmanBusinessListFragment target, View source) {
      this.target = target;

      target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);
      target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
      target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SalesmanBusinessListFragment target = this.target;
      // target is cleared below, so calling unbind a second time throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mEv = null;
      target.mSrl = null;
      target.mRv = null;
   }
}
