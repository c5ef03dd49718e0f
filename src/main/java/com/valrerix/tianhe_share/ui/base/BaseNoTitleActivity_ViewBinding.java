/*
 * Binds BaseNoTitleActivity. The click target is looked up optionally, so a layout without it
 * still binds, and the loading message is read from resources. unbind detaches the listener only
 * if one was attached.
 */
package com.valrerix.tianhe_share.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valrerix.tianhe_share.R;

public class BaseNoTitleActivity_ViewBinding implements Unbinder {
  private BaseNoTitleActivity target;

  private View backView;

  @UiThread
  public BaseNoTitleActivity_ViewBinding(BaseNoTitleActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set
    // when bind runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseNoTitleActivity_ViewBinding(final BaseNoTitleActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.drawable.ic_mtrl_chip_close_circle);
    if (view != null) {
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    Context context = source.getContext();
    Resources res = context.getResources();
    target.defaultLoadingMsg = res.getString(R.string.warm_loading);
  }

  @Override
  public void unbind() {
    BaseNoTitleActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
