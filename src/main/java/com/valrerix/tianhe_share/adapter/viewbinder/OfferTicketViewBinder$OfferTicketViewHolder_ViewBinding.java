/*
 * Attaches the from, arrive and price text views of an OfferTicketViewBinder.OfferTicketViewHolder
 * to an offer-ticket row, and clears them on unbind. Each lookup fails with the field's name if
 * the id is missing or the view is not a TextView. A second unbind throws, because the stored
 * holder is already null.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class OfferTicketViewBinder$OfferTicketViewHolder_ViewBinding implements Unbinder {
  private OfferTicketViewBinder.OfferTicketViewHolder target;

  @UiThread
  public OfferTicketViewBinder$OfferTicketViewHolder_ViewBinding(
      OfferTicketViewBinder.OfferTicketViewHolder target, View source) {
    this.target = target;

    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_iot_from, "field 'tvFrom'", TextView.class);
    target.tvArrive = Utils.findRequiredViewAsType(source, R.id.tv_iot_arrive, "field 'tvArrive'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_iot_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferTicketViewBinder.OfferTicketViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes the repeat-call check work.
    this.target = null;

    target.tvFrom = null;
    target.tvArrive = null;
    target.tvPrice = null;
  }
}
