/*
 * Wires the activity's EmptyView field to the empty_layout view after the parent binding runs,
 * looking it up by id and type and throwing if it is missing. unbind clears the field again and
 * may be called only once.
 */
package com.valrerix.tianhe_share.ui.common;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseNoTitleActivity_ViewBinding;
import com.valrerix.tianhe_share.view.EmptyView;

public class CityPickerActivity_ViewBinding extends BaseNoTitleActivity_ViewBinding {
  private CityPickerActivity target;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // With no source view given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyView.class);
  }

  @Override
  public void unbind() {
    CityPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;

    super.unbind();
  }
}
