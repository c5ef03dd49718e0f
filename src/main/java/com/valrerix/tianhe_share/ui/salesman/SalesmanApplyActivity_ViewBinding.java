/*
 * Binds the salesman application screen by looking up the content list by id into the activity's
 * field and wiring the submit view to the activity's no-argument onClick through a debouncing
 * listener. The one-argument constructor uses the window's decor view as the lookup root. unbind
 * may run only once: it clears the field and the listener, and a second call throws
 * IllegalStateException.
 */
package com.valrerix.tianhe_share.ui.salesman;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class SalesmanApplyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SalesmanApplyActivity target;

  /**
   * Keeps the submit view so that unbind can detach its click listener.
   */
  private View view7f090465;

  public SalesmanApplyActivity_ViewBinding(SalesmanApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesmanApplyActivity_ViewBinding(SalesmanApplyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_aas_content, "field 'mRvContent'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_aas, "method 'onClick'");
    view7f090465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the activity's list field can
    // still be cleared afterwards.
    SalesmanApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;

    view7f090465.setOnClickListener(null);
    view7f090465 = null;

    super.unbind();
  }
}
