/*
 * Links a CheckboxThemeViewHolder to its layout by storing the checkbox found by id, and clears
 * that field again on unbind.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class CheckboxThemeBinder$CheckboxThemeViewHolder_ViewBinding implements Unbinder {
  private CheckboxThemeBinder.CheckboxThemeViewHolder target;

  public CheckboxThemeBinder$CheckboxThemeViewHolder_ViewBinding(CheckboxThemeBinder.CheckboxThemeViewHolder target,
      View source) {
    this.target = target;

    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_ict, "field 'cb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CheckboxThemeBinder.CheckboxThemeViewHolder target = this.target;
    // Only the first unbind succeeds; a later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
  }
}
