/*
 * Binds the list, empty view and refresh layout of a TaopiaoDetailsActivity to its fields and
 * routes clicks on the back view to its OnClick method. unbind reverses this, and it may run only
 * once.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaopiaoDetailsActivity_ViewBinding implements Unbinder {
  private TaopiaoDetailsActivity target;

  /**
   * Back view, kept only so that unbind can remove its listener.
   */
  private View view7f09040a;

  public TaopiaoDetailsActivity_ViewBinding(TaopiaoDetailsActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TaopiaoDetailsActivity_ViewBinding(final TaopiaoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tp_rcv = Utils.findRequiredViewAsType(source, R.id.tp_rcv, "field 'tp_rcv'", RecyclerView.class);
    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    // The back view has no field on the activity, so only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.taopiao_back, "method 'OnClick'");
    view7f09040a = view;
    // The debouncing listener ignores a click that follows another one immediately, so finish is
    // requested once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaopiaoDetailsActivity target = this.target;
    // A second call throws, since the target and the view field are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tp_rcv = null;
    target.mEv = null;
    target.mSrl = null;

    // Removing the listener stops the view from keeping a reference to the activity through it.
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
  }
}
