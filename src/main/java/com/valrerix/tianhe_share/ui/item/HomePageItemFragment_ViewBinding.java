/*
 * Fills HomePageItemFragment.homepage_item_tv from the inflated source view and clears it again in
 * unbind. Because the first unbind sets target to null, a second unbind call throws.
 */
package com.valrerix.tianhe_share.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class HomePageItemFragment_ViewBinding implements Unbinder {
  private HomePageItemFragment target;

  public HomePageItemFragment_ViewBinding(HomePageItemFragment target, View source) {
    this.target = target;

    // Throws if source has no homepage_item_tv view or if that view is not a TextView.
    target.homepage_item_tv = Utils.findRequiredViewAsType(source, R.id.homepage_item_tv, "field 'homepage_item_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homepage_item_tv = null;
  }
}
