/*
 * Attaches the poster image, QR image, name and phone views of a
 * NowSalesmanPosterBinder.SalesmanPosterViewHolder to a poster thumbnail row, and releases them on
 * unbind. Every lookup checks both that the id exists and the view's class. unbind is allowed once
 * per instance.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class NowSalesmanPosterBinder$SalesmanPosterViewHolder_ViewBinding implements Unbinder {
  private NowSalesmanPosterBinder.SalesmanPosterViewHolder target;

  @UiThread
  public NowSalesmanPosterBinder$SalesmanPosterViewHolder_ViewBinding(
      NowSalesmanPosterBinder.SalesmanPosterViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws here, and the quoted field name appears in the
    // message.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_ipt_poster, "field 'ivPoster'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_ipt_qrcode, "field 'ivQrCode'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_ipt_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_ipt_tel, "field 'tvTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NowSalesmanPosterBinder.SalesmanPosterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder first means a second unbind throws instead of running again.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivPoster = null;
    target.ivQrCode = null;
    target.tvName = null;
    target.tvTel = null;
  }
}
