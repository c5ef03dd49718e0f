/*
 * Looks up the time label, the content list and the total-amount label of the business detail
 * screen into the activity's fields, with the decor view as root when none is given. Each lookup
 * is required, so a missing id or a wrong view type fails the constructor. unbind nulls the three
 * fields once and then defers to the base binding, and a repeat call throws IllegalStateException.
 */
package com.valrerix.tianhe_share.ui.salesman;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class SalesmanBusinessDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SalesmanBusinessDetailActivity target;

  public SalesmanBusinessDetailActivity_ViewBinding(SalesmanBusinessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesmanBusinessDetailActivity_ViewBinding(SalesmanBusinessDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_asbd_time, "field 'mTvTime'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_asbd_content, "field 'mRvContent'", RecyclerView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_asbd_total_money, "field 'mTvTotalMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the three view fields can
    // still be nulled through it.
    SalesmanBusinessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mRvContent = null;
    target.mTvTotalMoney = null;

    super.unbind();
  }
}
