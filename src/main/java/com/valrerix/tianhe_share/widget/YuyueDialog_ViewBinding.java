/*
 * Wires YuyueDialog's two text views and two buttons to the views in the dialog's layout, and
 * sends clicks on both buttons to the dialog's single onClick method. The constructor fills the
 * dialog's fields and keeps each button, so that unbind can later detach its listener and null
 * every field. Unbind may run only once.
 */
package com.valrerix.tianhe_share.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class YuyueDialog_ViewBinding implements Unbinder {
  private YuyueDialog target;

  /**
   * Back-home button, kept only so unbind can remove its click listener.
   */
  private View view2131297792;

  private View view2131297793;

  /**
   * Looks the views up under the dialog window's decor view, so the dialog's content must already
   * be set.
   */
  public YuyueDialog_ViewBinding(YuyueDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public YuyueDialog_ViewBinding(final YuyueDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is absent or the view has
    // another type.
    target.yewuyuan = Utils.findRequiredViewAsType(source, R.id.yuyue_dialog_yewuyuan, "field 'yewuyuan'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.yuyue_dialog_phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yuyue_bt_back_home, "field 'yuyue_bt_back_home' and method 'onClick'");
    target.yuyue_bt_back_home = Utils.castView(view, R.id.yuyue_bt_back_home, "field 'yuyue_bt_back_home'", Button.class);
    view2131297792 = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuyue_bt_my_yuyue, "field 'yuyue_bt_my_yuyue' and method 'onClick'");
    target.yuyue_bt_my_yuyue = Utils.castView(view, R.id.yuyue_bt_my_yuyue, "field 'yuyue_bt_my_yuyue'", Button.class);
    view2131297793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YuyueDialog target = this.target;
    // A second call throws rather than running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yewuyuan = null;
    target.phone = null;
    target.yuyue_bt_back_home = null;
    target.yuyue_bt_my_yuyue = null;

    view2131297792.setOnClickListener(null);
    view2131297792 = null;
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
  }
}
