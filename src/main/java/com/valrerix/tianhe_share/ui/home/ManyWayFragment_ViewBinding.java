/*
 * Binds ManyWayFragment's RecyclerView and its add-travel click from the fragment's root view, and
 * clears both in unbind. A lookup fails with an error naming the member if the id is missing;
 * clicks pass through a debouncing listener to target.onClick.
 */
package com.valrerix.tianhe_share.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class ManyWayFragment_ViewBinding implements Unbinder {
  private ManyWayFragment target;

  private View viewLlFmwAddTravel;

  public ManyWayFragment_ViewBinding(final ManyWayFragment target, View source) {
    this.target = target;

    View view;
    target.mRvTravel = Utils.findRequiredViewAsType(source, R.id.rv_fmw_travel, "field 'mRvTravel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_fmw_add_travel, "method 'onClick'");
    viewLlFmwAddTravel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManyWayFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTravel = null;

    viewLlFmwAddTravel.setOnClickListener(null);
    viewLlFmwAddTravel = null;
  }
}
