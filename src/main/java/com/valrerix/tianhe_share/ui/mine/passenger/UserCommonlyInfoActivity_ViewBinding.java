/*
 * Connects UserCommonlyInfoActivity to its layout. It finds the list and manage views in a root
 * view and stores them in the activity's fields, then sends clicks on the manage and add-info
 * views to the activity's onClick through debouncing listeners. unbind undoes this in reverse and
 * may run only once.
 */
package com.valrerix.tianhe_share.ui.mine.passenger;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class UserCommonlyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserCommonlyInfoActivity target;

  private View mManageView;

  private View mAddInfoView;

  public UserCommonlyInfoActivity_ViewBinding(UserCommonlyInfoActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserCommonlyInfoActivity_ViewBinding(final UserCommonlyInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvInfoList = Utils.findRequiredViewAsType(source, R.id.rv_auci_info_list, "field 'mRvInfoList'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_auci_manage, "field 'mTvManage' and method 'onClick'");
    target.mTvManage = Utils.castView(view, R.id.tv_auci_manage, "field 'mTvManage'", TextView.class);
    mManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auci_add_info, "method 'onClick'");
    mAddInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCommonlyInfoActivity target = this.target;
    // A second unbind finds target already null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInfoList = null;
    target.mTvManage = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    mManageView.setOnClickListener(null);
    mManageView = null;
    mAddInfoView.setOnClickListener(null);
    mAddInfoView = null;

    super.unbind();
  }
}
