/*
 * Binds MyJingquOrderActivity's views for ButterKnife. The constructor finds the RecyclerView and
 * EmptyView inside the source view, which defaults to the window's decor view, and routes
 * back-button clicks to the activity's onClick. unbind releases those references.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.EmptyView;

public class MyJingquOrderActivity_ViewBinding implements Unbinder {
  private MyJingquOrderActivity target;

  private View jqOrderBackView;

  public MyJingquOrderActivity_ViewBinding(MyJingquOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyJingquOrderActivity_ViewBinding(final MyJingquOrderActivity target, View source) {
    this.target = target;

    View view;
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_jingqu_order_rcv, "field 'myRecyclerView'", RecyclerView.class);
    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.jq_order_back, "method 'onClick'");
    jqOrderBackView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after an earlier one before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyJingquOrderActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
    target.mEv = null;

    jqOrderBackView.setOnClickListener(null);
    jqOrderBackView = null;
  }
}
