/*
 * Attaches the name, ID-number and ticket-number text views of
 * PassengerCertificatesInfoBinder.PassengerCertificatesInfoViewHolder to a passenger row, and
 * clears them on unbind. Each lookup checks both the id and the TextView class, and any failure
 * names the field. unbind may run once.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class PassengerCertificatesInfoBinder$PassengerCertificatesInfoViewHolder_ViewBinding implements Unbinder {
  private PassengerCertificatesInfoBinder.PassengerCertificatesInfoViewHolder target;

  @UiThread
  public PassengerCertificatesInfoBinder$PassengerCertificatesInfoViewHolder_ViewBinding(
      PassengerCertificatesInfoBinder.PassengerCertificatesInfoViewHolder target, View source) {
    this.target = target;

    target.tvPassenger = Utils.findRequiredViewAsType(source, R.id.tv_ipci_passenger, "field 'tvPassenger'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_ipci_idcard, "field 'tvIdcard'", TextView.class);
    target.tvTicketNumber = Utils.findRequiredViewAsType(source, R.id.tv_ipci_ticket_number, "field 'tvTicketNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerCertificatesInfoBinder.PassengerCertificatesInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is cleared before its fields, so a second call throws instead of nulling
    // fields again.
    this.target = null;

    // Nulling these releases the holder's references to the row's views.
    target.tvPassenger = null;
    target.tvIdcard = null;
    target.tvTicketNumber = null;
  }
}
