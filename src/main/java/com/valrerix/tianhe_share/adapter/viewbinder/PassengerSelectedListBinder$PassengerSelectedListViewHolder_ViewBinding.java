/*
 * Assigns the delete icon, the name text and the card-number text of a selected-passenger row to
 * the matching PassengerSelectedListViewHolder fields, and clears them again in unbind.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class PassengerSelectedListBinder$PassengerSelectedListViewHolder_ViewBinding implements Unbinder {
  private PassengerSelectedListBinder.PassengerSelectedListViewHolder target;

  public PassengerSelectedListBinder$PassengerSelectedListViewHolder_ViewBinding(PassengerSelectedListBinder.PassengerSelectedListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type.
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_ipsl_del, "field 'ivDel'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_ipsl_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_ipsl_idcard_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    PassengerSelectedListBinder.PassengerSelectedListViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDel = null;
    target.tvName = null;
    target.tvNumber = null;
  }
}
