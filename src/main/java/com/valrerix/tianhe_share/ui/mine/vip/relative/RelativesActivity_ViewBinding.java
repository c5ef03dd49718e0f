/*
 * Binds RelativesActivity's view fields and click handlers to a layout root and clears them on
 * unbind. The constructor looks up each required view by id and assigns the content layout, list
 * and refresh layout to the activity. Taps on the add and manage views go through debounced
 * listeners to the activity's onClick. unbind may run only once: it nulls the fields and listeners
 * before delegating to the base binding.
 */
package com.valrerix.tianhe_share.ui.mine.vip.relative;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RelativesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RelativesActivity target;

  private View llArAddInfoView;

  private View tvArManageView;

  @UiThread
  public RelativesActivity_ViewBinding(RelativesActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelativesActivity_ViewBinding(final RelativesActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if a view is missing or has the wrong type, and the error names the
    // field.
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_ar_content, "field 'mLlContent'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_ar_content, "field 'rvList'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl_ar_content, "field 'mSrl'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_ar_add_info, "method 'onClick'");
    llArAddInfoView = view;
    // The debounced listener drops rapid repeat taps, and it calls onClick on the target, so a
    // subclass override receives the tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ar_manage, "method 'onClick'");
    tvArManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RelativesActivity target = this.target;
    // A second unbind fails fast, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContent = null;
    target.rvList = null;
    target.mSrl = null;

    // Removing the listeners stops the views from referencing the activity after unbind.
    llArAddInfoView.setOnClickListener(null);
    llArAddInfoView = null;
    tvArManageView.setOnClickListener(null);
    tvArManageView = null;

    super.unbind();
  }
}
