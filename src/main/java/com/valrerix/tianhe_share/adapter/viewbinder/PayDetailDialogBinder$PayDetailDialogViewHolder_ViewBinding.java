/*
 * Assigns the price, type, fee, cabin and count views of the pay-detail item to
 * PayDetailDialogViewHolder, and clears all of them in unbind. The five count views are gathered
 * in the listed order into one array, tvNumbers, so the holder can fill them in a single loop.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class PayDetailDialogBinder$PayDetailDialogViewHolder_ViewBinding implements Unbinder {
  private PayDetailDialogBinder.PayDetailDialogViewHolder target;

  public PayDetailDialogBinder$PayDetailDialogViewHolder_ViewBinding(PayDetailDialogBinder.PayDetailDialogViewHolder target,
      View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_ipddt_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_ipddt_type, "field 'tvType'", TextView.class);
    // The ids mix two prefixes, tv_ipddt_ and tv_ipddc_, yet all are looked up in the same source
    // view, so every one must exist in the one inflated layout.
    target.tvFuelPrice = Utils.findRequiredViewAsType(source, R.id.tv_ipddc_fuel_price, "field 'tvFuelPrice'", TextView.class);
    target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_ipddc_insurance_price, "field 'tvInsurancePrice'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_ipddc_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ipddc_ticket_price, "field 'tvTicketPrice'", TextView.class);
    target.tvCabinInfo = Utils.findRequiredViewAsType(source, R.id.tv_ipddc_cabin_info, "field 'tvCabinInfo'", TextView.class);
    target.dikoujuan_price = Utils.findRequiredViewAsType(source, R.id.tv_dikoujuan_price, "field 'dikoujuan_price'", TextView.class);
    target.dikoujuan_number2 = Utils.findRequiredViewAsType(source, R.id.tv_dikoujuan_number2, "field 'dikoujuan_number2'", TextView.class);
    // arrayFilteringNull builds the array from the five lookups and drops null entries. Each
    // required lookup throws rather than returning null, so the array here holds all five views.
    target.tvNumbers = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_ipddt_number, "field 'tvNumbers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_ipddc_number1, "field 'tvNumbers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_ipddc_number2, "field 'tvNumbers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_ipddc_number3, "field 'tvNumbers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_ipddc_number4, "field 'tvNumbers'", TextView.class));
  }

  @Override
  public void unbind() {
    PayDetailDialogBinder.PayDetailDialogViewHolder target = this.target;
    // Setting target to null first makes a second unbind throw IllegalStateException rather than
    // repeat the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvType = null;
    target.tvFuelPrice = null;
    target.tvInsurancePrice = null;
    target.tvServicePrice = null;
    target.tvTicketPrice = null;
    target.tvCabinInfo = null;
    target.dikoujuan_price = null;
    target.dikoujuan_number2 = null;
    target.tvNumbers = null;
  }
}
