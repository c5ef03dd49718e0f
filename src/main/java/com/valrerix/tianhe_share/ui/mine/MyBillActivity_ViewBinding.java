/*
 * Connects MyBillActivity's five view fields to the views with matching ids under a root view, and
 * clears them again on unbind. Each lookup uses Butter Knife's required-view helper, which fails
 * when a view is missing or has the wrong type.
 */
package com.valrerix.tianhe_share.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBillActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyBillActivity target;

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target) {
    // When no root is given, the activity window's decor view is searched, so the whole content
    // layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_amb_time, "field 'mTvTime'", TextView.class);
    target.mTvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_amb_statistics, "field 'mTvStatistics'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyBillActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvStatistics = null;
    target.mRv = null;
    target.mEv = null;
    target.mSrl = null;

    // The parent class clears its own bindings only after this class has nulled the activity's
    // fields.
    super.unbind();
  }
}
