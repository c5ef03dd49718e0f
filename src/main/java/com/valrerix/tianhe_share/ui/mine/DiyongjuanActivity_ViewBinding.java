/*
 * Butter Knife binding for DiyongjuanActivity. The constructor finds each required view by id and
 * checks its type before assigning it to the activity's field. Clickable views get a debouncing
 * listener that forwards to target.onClick. Each clickable view is also kept here so unbind can
 * detach its listener. unbind nulls the activity's fields first and then removes the listeners.
 */
package com.valrerix.tianhe_share.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

/**
 * Implements Unbinder directly, with no base binding, so neither the constructor nor unbind chains
 * to a superclass.
 */
public class DiyongjuanActivity_ViewBinding implements Unbinder {
  private DiyongjuanActivity target;

  /**
   * These fields hold the clicked views separately from the activity's fields, so listeners can
   * still be removed after the activity's references are cleared.
   */
  private View diyongjuanDiyongjuanView;

  private View youhuijuanYouhuijuanView;

  private View daishiyongTvView;

  private View yishixiaoTvView;

  private View dyjJipiaoView;

  private View dyjJingdianView;

  private View dyjJiudianView;

  private View diyongjuanBackView;

  public DiyongjuanActivity_ViewBinding(DiyongjuanActivity target) {
    // With no root view given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls target.onClick.
   */
  public DiyongjuanActivity_ViewBinding(final DiyongjuanActivity target, View source) {
    this.target = target;

    View view;
    // The RecyclerView is only bound to its field; it gets no click handler.
    target.diyongjuan_rcv = Utils.findRequiredViewAsType(source, R.id.diyongjuan_rcv, "field 'diyongjuan_rcv'", RecyclerView.class);
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error. castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.diyongjuan_diyongjuan, "field 'diyongjuan_diyongjuan' and method 'onClick'");
    target.diyongjuan_diyongjuan = Utils.castView(view, R.id.diyongjuan_diyongjuan, "field 'diyongjuan_diyongjuan'", TextView.class);
    diyongjuanDiyongjuanView = view;
    // DebouncingOnClickListener drops a click that comes in before an earlier debounced click has
    // finished being handled, which stops rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youhuijuan_youhuijuan, "field 'youhuijuan_youhuijuan' and method 'onClick'");
    target.youhuijuan_youhuijuan = Utils.castView(view, R.id.youhuijuan_youhuijuan, "field 'youhuijuan_youhuijuan'", TextView.class);
    youhuijuanYouhuijuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daishiyong_tv, "field 'daishiyong_tv' and method 'onClick'");
    target.daishiyong_tv = Utils.castView(view, R.id.daishiyong_tv, "field 'daishiyong_tv'", TextView.class);
    daishiyongTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yishixiao_tv, "field 'yishixiao_tv' and method 'onClick'");
    target.yishixiao_tv = Utils.castView(view, R.id.yishixiao_tv, "field 'yishixiao_tv'", TextView.class);
    yishixiaoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dyj_jipiao, "field 'dyj_jipiao' and method 'onClick'");
    target.dyj_jipiao = Utils.castView(view, R.id.dyj_jipiao, "field 'dyj_jipiao'", TextView.class);
    dyjJipiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dyj_jingdian, "field 'dyj_jingdian' and method 'onClick'");
    target.dyj_jingdian = Utils.castView(view, R.id.dyj_jingdian, "field 'dyj_jingdian'", TextView.class);
    dyjJingdianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dyj_jiudian, "field 'dyj_jiudian' and method 'onClick'");
    target.dyj_jiudian = Utils.castView(view, R.id.dyj_jiudian, "field 'dyj_jiudian'", TextView.class);
    dyjJiudianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field on the activity, so only this binding holds a reference to it.
    view = Utils.findRequiredView(source, R.id.diyongjuan_back, "method 'onClick'");
    diyongjuanBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiyongjuanActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diyongjuan_rcv = null;
    target.diyongjuan_diyongjuan = null;
    target.youhuijuan_youhuijuan = null;
    target.daishiyong_tv = null;
    target.yishixiao_tv = null;
    target.dyj_jipiao = null;
    target.dyj_jingdian = null;
    target.dyj_jiudian = null;

    // Clearing each listener removes the view's reference to the listener, and with it the
    // listener's captured reference to the activity.
    diyongjuanDiyongjuanView.setOnClickListener(null);
    diyongjuanDiyongjuanView = null;
    youhuijuanYouhuijuanView.setOnClickListener(null);
    youhuijuanYouhuijuanView = null;
    daishiyongTvView.setOnClickListener(null);
    daishiyongTvView = null;
    yishixiaoTvView.setOnClickListener(null);
    yishixiaoTvView = null;
    dyjJipiaoView.setOnClickListener(null);
    dyjJipiaoView = null;
    dyjJingdianView.setOnClickListener(null);
    dyjJingdianView = null;
    dyjJiudianView.setOnClickListener(null);
    dyjJiudianView = null;
    diyongjuanBackView.setOnClickListener(null);
    diyongjuanBackView = null;
  }
}
