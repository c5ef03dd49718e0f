/*
 * Fills the three text fields of the salesman application item holder from the inflated item view.
 * `unbind` clears them again. The constructor looks up each id as a required view of type
 * `TextView`. A missing id or a wrong view type throws an exception naming the field.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class SalesmanApplyBinder$SalesmanApplyViewHolder_ViewBinding implements Unbinder {
  private SalesmanApplyBinder.SalesmanApplyViewHolder target;

  public SalesmanApplyBinder$SalesmanApplyViewHolder_ViewBinding(SalesmanApplyBinder.SalesmanApplyViewHolder target,
      View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_ias_number, "field 'tvNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_ias_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_ias_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesmanApplyBinder.SalesmanApplyViewHolder target = this.target;
    // After the first `unbind` the target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
