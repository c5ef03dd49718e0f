/*
 * Extends the parent binding with the change screen's title and manage text views and its add-info
 * layout. The super constructor runs first and binds the inherited fields and both click handlers.
 * This constructor then finds the add-info view again, stores it as mLlAddInfo and replaces the
 * parent's listener with a new debounced one. unbind clears this class's fields and listener, then
 * the parent's unbind clears its own.
 */
package com.valrerix.tianhe_share.ui.mine.vip.relative;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class RelativesChangeActivity_ViewBinding extends RelativesActivity_ViewBinding {
  private RelativesChangeActivity target;

  private View llArAddInfoView;

  @UiThread
  public RelativesChangeActivity_ViewBinding(RelativesChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelativesChangeActivity_ViewBinding(final RelativesChangeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvManage = Utils.findRequiredViewAsType(source, R.id.tv_ar_manage, "field 'mTvManage'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_ar_title, "field 'mTvTitle'", TextView.class);
    View view;
    // The lookup message names both the field and the method, so an error for a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_ar_add_info, "field 'mLlAddInfo' and method 'onClick'");
    target.mLlAddInfo = Utils.castView(view, R.id.ll_ar_add_info, "field 'mLlAddInfo'", LinearLayout.class);
    llArAddInfoView = view;
    // Replaces the listener that the parent binding set on the same view; both forward to the same
    // onClick override.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RelativesChangeActivity target = this.target;
    // Like the parent, a second call fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvManage = null;
    target.mTvTitle = null;
    target.mLlAddInfo = null;

    // The parent's unbind later clears the listener on this same view again through its own
    // reference.
    llArAddInfoView.setOnClickListener(null);
    llArAddInfoView = null;

    super.unbind();
  }
}
