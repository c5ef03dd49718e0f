/*
 * Connects TongHangActivity to its layout. The constructor finds each bound view by id and casts
 * it to the field's type. For every clickable id it installs a listener that forwards to the
 * activity's onClick. Each clickable view is also kept in a private field so unbind can remove its
 * listener after nulling the activity's fields. Binding must follow setContentView, and unbind may
 * run only once.
 */
package com.valrerix.tianhe_share.ui.tonghang;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class TongHangActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private TongHangActivity target;

  /**
   * Each view field here holds one clickable view so unbind can detach its listener.
   */
  private View view7f090431;

  private View view7f090426;

  private View view7f09042d;

  private View view7f090428;

  private View view7f09041d;

  private View view7f090170;

  private View view7f090439;

  private View view7f09042c;

  @UiThread
  public TongHangActivity_ViewBinding(TongHangActivity target) {
    // With only the activity given, ids are searched under the window's decor view, which holds
    // the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TongHangActivity_ViewBinding(final TongHangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. It names
    // the field from the description string in its message.
    target.th_rvv = Utils.findRequiredViewAsType(source, R.id.th_yiqipingji, "field 'th_rvv'", RecyclerView.class);
    target.th_home_type_preview = Utils.findRequiredViewAsType(source, R.id.th_home_type_preview, "field 'th_home_type_preview'", RecyclerView.class);
    // For ids that are both a field and a click target, the view is looked up once, cast into the
    // field, then given the click listener.
    view = Utils.findRequiredView(source, R.id.th_yuyue, "field 'th_yuyue' and method 'onClick'");
    target.th_yuyue = Utils.castView(view, R.id.th_yuyue, "field 'th_yuyue'", Button.class);
    view7f090431 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.th_renshu = Utils.findRequiredViewAsType(source, R.id.th_renshu, "field 'th_renshu'", TextView.class);
    target.hp_home_baoji_cb = Utils.findRequiredViewAsType(source, R.id.hp_home_baoji_cb, "field 'hp_home_baoji_cb'", CheckBox.class);
    target.hp_home_pinji_cb = Utils.findRequiredViewAsType(source, R.id.hp_home_pinji_cb, "field 'hp_home_pinji_cb'", CheckBox.class);
    target.th_jieshu_shijian = Utils.findRequiredViewAsType(source, R.id.th_jieshu_shijian, "field 'th_jieshu_shijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.th_kaishi_shijian, "field 'th_kaishi_shijian' and method 'onClick'");
    target.th_kaishi_shijian = Utils.castView(view, R.id.th_kaishi_shijian, "field 'th_kaishi_shijian'", TextView.class);
    view7f090426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.th_shifadi, "field 'th_shifadi' and method 'onClick'");
    target.th_shifadi = Utils.castView(view, R.id.th_shifadi, "field 'th_shifadi'", TextView.class);
    view7f09042d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.th_mudidi, "field 'th_mudidi' and method 'onClick'");
    target.th_mudidi = Utils.castView(view, R.id.th_mudidi, "field 'th_mudidi'", TextView.class);
    view7f090428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.th_week = Utils.findRequiredViewAsType(source, R.id.th_week, "field 'th_week'", TextView.class);
    // These ids have no field; the view is kept only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.th_back, "method 'onClick'");
    view7f09041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hp_home_my_yuyue, "method 'onClick'");
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_jixing_list, "method 'onClick'");
    view7f090439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.th_renshuxuanzhe, "method 'onClick'");
    view7f09042c = view;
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
    // Copying target into a local before nulling the field lets the method clear the activity's
    // fields while this binding already counts as unbound.
    TongHangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.th_rvv = null;
    target.th_home_type_preview = null;
    target.th_yuyue = null;
    target.th_renshu = null;
    target.hp_home_baoji_cb = null;
    target.hp_home_pinji_cb = null;
    target.th_jieshu_shijian = null;
    target.th_kaishi_shijian = null;
    target.th_shifadi = null;
    target.th_mudidi = null;
    target.th_week = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views stop
    // referring to the activity.
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
    view7f09042d.setOnClickListener(null);
    view7f09042d = null;
    view7f090428.setOnClickListener(null);
    view7f090428 = null;
    view7f09041d.setOnClickListener(null);
    view7f09041d = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
    view7f09042c.setOnClickListener(null);
    view7f09042c = null;
  }
}
