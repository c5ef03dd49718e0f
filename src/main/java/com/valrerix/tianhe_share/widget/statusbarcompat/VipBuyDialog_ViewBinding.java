/*
 * Links VipBuyDialog's title and content fields to views in its layout and sends clicks on the
 * back-home and buy buttons to the dialog's onClick, which tells them apart by view id. Neither
 * button is stored on the dialog; the binding keeps both only so unbind can detach their
 * listeners.
 */
package com.valrerix.tianhe_share.widget.statusbarcompat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class VipBuyDialog_ViewBinding implements Unbinder {
  private VipBuyDialog target;

  private View view2131296473;

  private View view2131296585;

  public VipBuyDialog_ViewBinding(VipBuyDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public VipBuyDialog_ViewBinding(final VipBuyDialog target, View source) {
    this.target = target;

    View view;
    target.dialog_buy_title = Utils.findRequiredViewAsType(source, R.id.dialog_buy_title, "field 'dialog_buy_title'", TextView.class);
    target.dialog_buy_content = Utils.findRequiredViewAsType(source, R.id.dialog_buy_content, "field 'dialog_buy_content'", TextView.class);
    // Only a listener is needed here, so the view is found without a type check or cast.
    view = Utils.findRequiredView(source, R.id.dialog_back_home, "method 'onClick'");
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_buy, "method 'onClick'");
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VipBuyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw.
    this.target = null;

    target.dialog_buy_title = null;
    target.dialog_buy_content = null;

    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
  }
}
