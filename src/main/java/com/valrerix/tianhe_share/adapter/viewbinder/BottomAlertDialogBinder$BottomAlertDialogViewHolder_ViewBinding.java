/*
 * Links a BottomAlertDialogViewHolder to its row layout by finding the name label and checkbox by
 * id and storing them in the holder. unbind later clears those fields, and it can succeed only
 * once for each binding.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class BottomAlertDialogBinder$BottomAlertDialogViewHolder_ViewBinding implements Unbinder {
  private BottomAlertDialogBinder.BottomAlertDialogViewHolder target;

  public BottomAlertDialogBinder$BottomAlertDialogViewHolder_ViewBinding(BottomAlertDialogBinder.BottomAlertDialogViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, and the
    // quoted field name appears in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_idba_name, "field 'mTvName'", TextView.class);
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_idba_check, "field 'mCbCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BottomAlertDialogBinder.BottomAlertDialogViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mCbCheck = null;
  }
}
