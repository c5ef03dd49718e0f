/*
 * Links JiudianOrderActivity's back button and order list to their layout views and routes back
 * clicks to its onClick; unbind undoes both.
 */
package com.valrerix.tianhe_share.ui.jiudian;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class JiudianOrderActivity_ViewBinding implements Unbinder {
  private JiudianOrderActivity target;

  private View backViewRef;

  /**
   * Searches from the window's decor view, so the activity's content must already be set.
   */
  public JiudianOrderActivity_ViewBinding(JiudianOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiudianOrderActivity_ViewBinding(final JiudianOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and method.
    view = Utils.findRequiredView(source, R.id.jiudian_order_back, "field 'jiudian_order_back' and method 'onClick'");
    target.jiudian_order_back = Utils.castView(view, R.id.jiudian_order_back, "field 'jiudian_order_back'", ImageView.class);
    // Kept so unbind can detach the click listener.
    backViewRef = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jiudian_order_rcv = Utils.findRequiredViewAsType(source, R.id.jiudian_order_rcv, "field 'jiudian_order_rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JiudianOrderActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiudian_order_back = null;
    target.jiudian_order_rcv = null;

    backViewRef.setOnClickListener(null);
    backViewRef = null;
  }
}
