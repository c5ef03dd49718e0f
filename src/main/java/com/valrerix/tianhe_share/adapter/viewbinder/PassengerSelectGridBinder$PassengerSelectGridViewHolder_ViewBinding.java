/*
 * Assigns the four views of a passenger grid cell to a PassengerSelectGridViewHolder's fields, and
 * releases them again. The constructor must run once per holder before any field is read, and
 * unbind is the matching teardown, valid only once.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class PassengerSelectGridBinder$PassengerSelectGridViewHolder_ViewBinding implements Unbinder {
  private PassengerSelectGridBinder.PassengerSelectGridViewHolder target;

  public PassengerSelectGridBinder$PassengerSelectGridViewHolder_ViewBinding(PassengerSelectGridBinder.PassengerSelectGridViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the quoted field, so a layout change fails when the holder is created.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_ipsg, "field 'cb'", CheckBox.class);
    target.ivCheckSign = Utils.findRequiredViewAsType(source, R.id.iv_ipsg_check_sign, "field 'ivCheckSign'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_ipsg_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_ipsg_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    PassengerSelectGridBinder.PassengerSelectGridViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
    target.ivCheckSign = null;
    target.tvName = null;
    target.tvType = null;
  }
}
