/*
 * Attaches the single name view of
 * PassengerCertSimpleInfoBinder.PassengerCertificatesInfoViewHolder to its row, and clears it on
 * unbind. A missing id, or a view that is not a TextView, throws an error naming the field. A
 * second unbind throws.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class PassengerCertSimpleInfoBinder$PassengerCertificatesInfoViewHolder_ViewBinding implements Unbinder {
  private PassengerCertSimpleInfoBinder.PassengerCertificatesInfoViewHolder target;

  @UiThread
  public PassengerCertSimpleInfoBinder$PassengerCertificatesInfoViewHolder_ViewBinding(
      PassengerCertSimpleInfoBinder.PassengerCertificatesInfoViewHolder target, View source) {
    this.target = target;

    target.tvPassenger = Utils.findRequiredViewAsType(source, R.id.tv_ipcsi_name, "field 'tvPassenger'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerCertSimpleInfoBinder.PassengerCertificatesInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored holder first lets a repeat call fail the check above.
    this.target = null;

    target.tvPassenger = null;
  }
}
