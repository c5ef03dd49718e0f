/*
 * Binds the empty_layout view into JiudianCityActivity.mEmptyLayout after the base binding runs,
 * and unbind clears it again. The one-argument constructor searches the window's decor view. The
 * target is nulled on the first unbind, so a second unbind throws IllegalStateException.
 */
package com.valrerix.tianhe_share.ui.common;

import android.view.View;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseNoTitleActivity_ViewBinding;
import com.valrerix.tianhe_share.view.EmptyView;

public class JiudianCityActivity_ViewBinding extends BaseNoTitleActivity_ViewBinding {
  private JiudianCityActivity target;

  public JiudianCityActivity_ViewBinding(JiudianCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiudianCityActivity_ViewBinding(JiudianCityActivity target, View source) {
    super(target, source);

    this.target = target;

    // This throws if the id is missing or the view is not an EmptyView.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyView.class);
  }

  @Override
  public void unbind() {
    JiudianCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;

    super.unbind();
  }
}
