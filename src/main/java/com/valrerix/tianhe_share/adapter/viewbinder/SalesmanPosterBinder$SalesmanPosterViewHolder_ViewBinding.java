/*
 * Looks up the poster image, QR-code image, name and phone views of a poster thumbnail by id and
 * stores them in the holder. unbind clears all four fields and the target, and throws if the
 * bindings are already cleared.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class SalesmanPosterBinder$SalesmanPosterViewHolder_ViewBinding implements Unbinder {
  private SalesmanPosterBinder.SalesmanPosterViewHolder target;

  public SalesmanPosterBinder$SalesmanPosterViewHolder_ViewBinding(
      SalesmanPosterBinder.SalesmanPosterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not of the
    // given type, so the layout and the holder must match.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_ipt_poster, "field 'ivPoster'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_ipt_qrcode, "field 'ivQrCode'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_ipt_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_ipt_tel, "field 'tvTel'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesmanPosterBinder.SalesmanPosterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.ivQrCode = null;
    target.tvName = null;
    target.tvTel = null;
  }
}
