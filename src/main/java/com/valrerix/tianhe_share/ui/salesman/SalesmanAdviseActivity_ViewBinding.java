/*
 * Binds the advice activity's submit TextView to its mTvSubmit field and to onClick through a
 * debouncing listener, and undoes both in unbind, which throws if called twice.
 */
package com.valrerix.tianhe_share.ui.salesman;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class SalesmanAdviseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SalesmanAdviseActivity target;

  private View tvAsaSubmitView;

  public SalesmanAdviseActivity_ViewBinding(SalesmanAdviseActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public SalesmanAdviseActivity_ViewBinding(final SalesmanAdviseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_asa_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_asa_submit, "field 'mTvSubmit'", TextView.class);
    tvAsaSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesmanAdviseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubmit = null;

    // The listener is removed before the view reference is dropped, and only then are the base
    // bindings released.
    tvAsaSubmitView.setOnClickListener(null);
    tvAsaSubmitView = null;

    super.unbind();
  }
}
