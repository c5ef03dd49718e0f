/*
 * Binds the seven view fields of the flight ticket list row holder and releases them again. The
 * constructor looks up each required id in the source view, casts it to the declared widget type
 * and assigns it straight into the holder's field. `unbind` sets every one of those fields back to
 * null. It can run only once per binding object.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class PlaneTicketListBinder$PlaneTicketAirlinesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and `unbind`; null afterwards, which is how a repeated
   * `unbind` is detected.
   */
  private PlaneTicketListBinder.PlaneTicketAirlinesViewHolder target;

  public PlaneTicketListBinder$PlaneTicketAirlinesViewHolder_ViewBinding(PlaneTicketListBinder.PlaneTicketAirlinesViewHolder target,
      View source) {
    this.target = target;

    // `findRequiredViewAsType` fails with an exception naming the field if the id is missing from
    // the inflated layout or the view is of another class. A layout change therefore shows up on
    // the first bind, not later as a null field.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_iptl_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_iptl_number, "field 'tvNumber'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_iptl_tag, "field 'tvTag'", TextView.class);
    target.llOtherType = Utils.findRequiredViewAsType(source, R.id.ll_iptl_other_type, "field 'llOtherType'", LinearLayout.class);
    target.tvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tv_iptl_extra_info, "field 'tvExtraInfo'", TextView.class);
    target.btn_iptl_reserve = Utils.findRequiredViewAsType(source, R.id.btn_iptl_reserve, "field 'btn_iptl_reserve'", Button.class);
    target.tv_iptl_tubiao = Utils.findRequiredViewAsType(source, R.id.tv_iptl_tubiao, "field 'tv_iptl_tubiao'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlaneTicketListBinder.PlaneTicketAirlinesViewHolder target = this.target;
    // A second call to `unbind` throws instead of silently clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvNumber = null;
    target.tvTag = null;
    target.llOtherType = null;
    target.tvExtraInfo = null;
    target.btn_iptl_reserve = null;
    target.tv_iptl_tubiao = null;
  }
}
