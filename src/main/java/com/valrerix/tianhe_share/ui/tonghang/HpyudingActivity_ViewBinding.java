/*
 * Binds HpyudingActivity's four text fields and its checkbox to the views in its layout, and
 * routes clicks on the back, my-reservations and yuding_baoji controls to the activity's onClick;
 * unbind reverses all of it. Every lookup throws if its id is missing or the view type does not
 * match, so the layout must contain all eight ids.
 */
package com.valrerix.tianhe_share.ui.tonghang;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class HpyudingActivity_ViewBinding implements Unbinder {
  private HpyudingActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners; none of them is
   * stored in the activity.
   */
  private View view7f090429;

  private View view7f090183;

  private View view7f0905fa;

  @UiThread
  public HpyudingActivity_ViewBinding(HpyudingActivity target) {
    // With no explicit root, views are searched under the window's decor view, which must already
    // hold the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpyudingActivity_ViewBinding(final HpyudingActivity target, View source) {
    this.target = target;

    View view;
    target.ht_yuyue_name = Utils.findRequiredViewAsType(source, R.id.ht_yuyue_name, "field 'ht_yuyue_name'", EditText.class);
    target.hpyd_phone = Utils.findRequiredViewAsType(source, R.id.hpyd_phone, "field 'hpyd_phone'", EditText.class);
    target.hpyd_email = Utils.findRequiredViewAsType(source, R.id.hpyd_email, "field 'hpyd_email'", EditText.class);
    target.hpyd_remark = Utils.findRequiredViewAsType(source, R.id.hpyd_remark, "field 'hpyd_remark'", EditText.class);
    // The id th_yuding_cb is stored in the field th_yd_cb; the names differ but the binding goes
    // by the annotation's id.
    target.th_yd_cb = Utils.findRequiredViewAsType(source, R.id.th_yuding_cb, "field 'th_yd_cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.th_my_yuding_back, "method 'onClick'");
    view7f090429 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hpyd_My_reserve, "method 'onClick'");
    view7f090183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuding_baoji, "method 'onClick'");
    view7f0905fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HpyudingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ht_yuyue_name = null;
    target.hpyd_phone = null;
    target.hpyd_email = null;
    target.hpyd_remark = null;
    target.th_yd_cb = null;

    // The listeners are detached before the references are nulled, so the views stop holding
    // anonymous classes that point at the activity.
    view7f090429.setOnClickListener(null);
    view7f090429 = null;
    view7f090183.setOnClickListener(null);
    view7f090183 = null;
    view7f0905fa.setOnClickListener(null);
    view7f0905fa = null;
  }
}
