/*
 * ButterKnife view binding for JingquCityPickerActivity: after the base class binds its views, it
 * finds empty_layout in the given root and assigns it to mEmptyLayout; unbind clears that field
 * before the base cleanup.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.view.View;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseNoTitleActivity_ViewBinding;
import com.valrerix.tianhe_share.view.EmptyView;

public class JingquCityPickerActivity_ViewBinding extends BaseNoTitleActivity_ViewBinding {
  private JingquCityPickerActivity target;

  public JingquCityPickerActivity_ViewBinding(JingquCityPickerActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public JingquCityPickerActivity_ViewBinding(JingquCityPickerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyView.class);
  }

  @Override
  public void unbind() {
    JingquCityPickerActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;

    super.unbind();
  }
}
