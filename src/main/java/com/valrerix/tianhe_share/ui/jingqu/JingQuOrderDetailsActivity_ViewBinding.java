/*
 * Wires JingQuOrderDetailsActivity's yiyuan_back view to its onClick through a
 * DebouncingOnClickListener. It keeps that view so that unbind can remove the listener, which also
 * drops the listener's reference to the activity. unbind works once; after that the target is null
 * and a repeat call throws.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class JingQuOrderDetailsActivity_ViewBinding implements Unbinder {
  private JingQuOrderDetailsActivity target;

  private View viewYiyuanBack;

  public JingQuOrderDetailsActivity_ViewBinding(JingQuOrderDetailsActivity target) {
    // Without a root view, the search runs from the window's decor view, so this needs the layout
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  public JingQuOrderDetailsActivity_ViewBinding(final JingQuOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.yiyuan_back, "method 'onClick'");
    viewYiyuanBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JingQuOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener releases the anonymous listener and, with it, the activity that the
    // listener captured.
    viewYiyuanBack.setOnClickListener(null);
    viewYiyuanBack = null;
  }
}
