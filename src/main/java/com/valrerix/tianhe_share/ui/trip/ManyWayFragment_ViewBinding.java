/*
 * Connects ManyWayFragment to its inflated layout. The constructor finds the required RecyclerView
 * and the add-row view, and sends debounced clicks on the add-row view to the fragment's onClick.
 * unbind undoes both and may run only once.
 */
package com.valrerix.tianhe_share.ui.trip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class ManyWayFragment_ViewBinding implements Unbinder {
  private ManyWayFragment target;

  private View view7f0902bc;

  public ManyWayFragment_ViewBinding(final ManyWayFragment target, View source) {
    this.target = target;

    View view;
    target.mRvTravel = Utils.findRequiredViewAsType(source, R.id.rv_fmw_travel, "field 'mRvTravel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_fmw_add_travel, "method 'onClick'");
    // Kept so that unbind can remove the click listener from this same view.
    view7f0902bc = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind call hit the exception above.
    this.target = null;

    target.mRvTravel = null;

    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
  }
}
