/*
 * Connects HpMyYuedingActivity to its layout. The constructor looks up the RecyclerView, the
 * EmptyView and the back control, stores the first two in the activity's fields and routes back
 * clicks to its onClick, and unbind undoes all of it. A lookup throws if its id is missing from
 * the layout or the view has the wrong type.
 */
package com.valrerix.tianhe_share.ui.tonghang;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.EmptyView;

public class HpMyYuedingActivity_ViewBinding implements Unbinder {
  private HpMyYuedingActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back control.
   */
  private View view7f090180;

  @UiThread
  public HpMyYuedingActivity_ViewBinding(HpMyYuedingActivity target) {
    // With no explicit root, views are searched under the window's decor view, so this must run
    // after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpMyYuedingActivity_ViewBinding(final HpMyYuedingActivity target, View source) {
    this.target = target;

    View view;
    target.hp_my_yuding_rcv = Utils.findRequiredViewAsType(source, R.id.hp_my_yuding_rcv, "field 'hp_my_yuding_rcv'", RecyclerView.class);
    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.hp_yeyue_back, "method 'onClick'");
    view7f090180 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HpMyYuedingActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hp_my_yuding_rcv = null;
    target.mEv = null;

    view7f090180.setOnClickListener(null);
    view7f090180 = null;
  }
}
