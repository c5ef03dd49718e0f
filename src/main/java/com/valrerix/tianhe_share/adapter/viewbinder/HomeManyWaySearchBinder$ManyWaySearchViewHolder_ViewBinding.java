/*
 * Attaches each view field of a HomeManyWaySearchBinder.ManyWaySearchViewHolder to its view in a
 * search-travel row, then detaches them later. The constructor finds all eight views by id under
 * the given root and keeps the holder. unbind can run only once after that, because the stored
 * holder is what marks the binding as still live.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class HomeManyWaySearchBinder$ManyWaySearchViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind, and null after that, which is how a second
   * unbind call is caught.
   */
  private HomeManyWaySearchBinder.ManyWaySearchViewHolder target;

  @UiThread
  public HomeManyWaySearchBinder$ManyWaySearchViewHolder_ViewBinding(HomeManyWaySearchBinder.ManyWaySearchViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not the requested class,
    // and the quoted text names the field in the error, so one id missing from the layout stops
    // the holder from being built.
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_ihst_travel_del, "field 'ivDel'", ImageView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_ihst_from, "field 'tvFrom'", TextView.class);
    target.tvArrive = Utils.findRequiredViewAsType(source, R.id.tv_ihst_arrive, "field 'tvArrive'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_ihst_duration, "field 'tvDuration'", TextView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tv_ihst_from_date, "field 'tvFromDate'", TextView.class);
    target.tvFromWeek = Utils.findRequiredViewAsType(source, R.id.tv_ihst_from_week, "field 'tvFromWeek'", TextView.class);
    target.rlArriveDate = Utils.findRequiredViewAsType(source, R.id.rl_ihst_arrive_date, "field 'rlArriveDate'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_ihst_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeManyWaySearchBinder.ManyWaySearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails the null check above
    // instead of running again.
    this.target = null;

    // Nulling every field drops the holder's hold on the row's views.
    target.ivDel = null;
    target.tvFrom = null;
    target.tvArrive = null;
    target.tvDuration = null;
    target.tvFromDate = null;
    target.tvFromWeek = null;
    target.rlArriveDate = null;
    target.tvNumber = null;
  }
}
