/*
 * Connects JiudianDetailsActivity's view fields and its onClick method to views found under a root
 * view, and clears them again in unbind. The one-argument constructor uses the activity's decor
 * view as that root. Each field is looked up by id and checked for both presence and type. Views
 * that route clicks are also kept in one of the view7f fields, so unbind can remove their
 * listeners. Every click reaches target.onClick through a DebouncingOnClickListener.
 */
package com.valrerix.tianhe_share.ui.jiudian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.EmptyView;

public class JiudianDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled in unbind, which uses null to detect a second call.
   */
  private JiudianDetailsActivity target;

  /**
   * One per clickable view: view7f0901e5 holds jdxq_ruzhu_chakanquanbu, view7f090240
   * jiudian_start_time, stopTimeViewRef jiudian_stop_time, view7f090086 chakan_fangxing,
   * view7f0901e3 jdxq_jianjie_tv, view7f09021e jiudain_dituzhoubian and view7f090226
   * jiudian_details_back.
   */
  private View view7f090086;

  private View view7f090240;

  private View stopTimeViewRef;

  private View view7f0901e3;

  private View view7f0901e5;

  private View view7f09021e;

  private View view7f090226;

  public JiudianDetailsActivity_ViewBinding(JiudianDetailsActivity target) {
    // The decor view is used as the root, so setContentView must already have run or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public JiudianDetailsActivity_ViewBinding(final JiudianDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.jdxq_ruzhu_chakanquanbu, "field 'jdxq_ruzhu_chakanquanbu' and method 'onClick'");
    target.jdxq_ruzhu_chakanquanbu = Utils.castView(view, R.id.jdxq_ruzhu_chakanquanbu, "field 'jdxq_ruzhu_chakanquanbu'", TextView.class);
    view7f0901e5 = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiudian_start_time, "field 'jiudian_start_time' and method 'onClick'");
    target.jiudian_start_time = Utils.castView(view, R.id.jiudian_start_time, "field 'jiudian_start_time'", TextView.class);
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiudian_stop_time, "field 'jiudian_stop_time' and method 'onClick'");
    target.jiudian_stop_time = Utils.castView(view, R.id.jiudian_stop_time, "field 'jiudian_stop_time'", TextView.class);
    stopTimeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views need only a field, so the lookup and cast happen in one call and no reference is
    // kept.
    target.jiudian_shijianjiange = Utils.findRequiredViewAsType(source, R.id.jiudian_shijianjiange, "field 'jiudian_shijianjiange'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.jiudiandetails_xTablayout, "field 'mTabLayout'", XTabLayout.class);
    target.jiudian_fangjian_list = Utils.findRequiredViewAsType(source, R.id.jiudian_fangjian_list, "field 'jiudian_fangjian_list'", RecyclerView.class);
    target.jiudian_zhoubian_jiudian = Utils.findRequiredViewAsType(source, R.id.jiudian_zhoubian_jiudian, "field 'jiudian_zhoubian_jiudian'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.chakan_fangxing, "field 'chakan_fangxing' and method 'onClick'");
    target.chakan_fangxing = Utils.castView(view, R.id.chakan_fangxing, "field 'chakan_fangxing'", FloatingActionButton.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yuding_tab = Utils.findRequiredViewAsType(source, R.id.yuding_jiudianxq_tab, "field 'yuding_tab'", LinearLayout.class);
    target.ruzhu_tab = Utils.findRequiredViewAsType(source, R.id.ruzhu_tab, "field 'ruzhu_tab'", LinearLayout.class);
    target.tuijian_tab = Utils.findRequiredViewAsType(source, R.id.tuijian_tab, "field 'tuijian_tab'", LinearLayout.class);
    target.jdxq_bg = Utils.findRequiredViewAsType(source, R.id.jdxq_bg, "field 'jdxq_bg'", ImageView.class);
    target.jiudian_details_jiudianname = Utils.findRequiredViewAsType(source, R.id.jiudian_details_jiudianname, "field 'jiudian_details_jiudianname'", TextView.class);
    target.jdxq_fuwuneirong = Utils.findRequiredViewAsType(source, R.id.jdxq_fuwuneirong, "field 'jdxq_fuwuneirong'", TextView.class);
    target.jdxq_dizhi = Utils.findRequiredViewAsType(source, R.id.jdxq_dizhi, "field 'jdxq_dizhi'", TextView.class);
    target.jdxq_juli = Utils.findRequiredViewAsType(source, R.id.jdxq_juli, "field 'jdxq_juli'", TextView.class);
    target.jdxq_xingxing = Utils.findRequiredViewAsType(source, R.id.jdxq_xingxing, "field 'jdxq_xingxing'", ImageView.class);
    target.jdxq_xingji_tv = Utils.findRequiredViewAsType(source, R.id.jdxq_xingji_tv, "field 'jdxq_xingji_tv'", TextView.class);
    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);
    // jdxq_jianjie_tv, jiudain_dituzhoubian and jiudian_details_back have no field in the
    // activity; only their listener is set, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.jdxq_jianjie_tv, "method 'onClick'");
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiudain_dituzhoubian, "method 'onClick'");
    view7f09021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiudian_details_back, "method 'onClick'");
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiudianDetailsActivity target = this.target;
    // A second call, or a call after the target was cleared, fails here rather than touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a partly finished unbind cannot run a second time.
    this.target = null;

    target.jdxq_ruzhu_chakanquanbu = null;
    target.jiudian_start_time = null;
    target.jiudian_stop_time = null;
    target.jiudian_shijianjiange = null;
    target.mTabLayout = null;
    target.jiudian_fangjian_list = null;
    target.jiudian_zhoubian_jiudian = null;
    target.chakan_fangxing = null;
    target.yuding_tab = null;
    target.ruzhu_tab = null;
    target.tuijian_tab = null;
    target.jdxq_bg = null;
    target.jiudian_details_jiudianname = null;
    target.jdxq_fuwuneirong = null;
    target.jdxq_dizhi = null;
    target.jdxq_juli = null;
    target.jdxq_xingxing = null;
    target.jdxq_xingji_tv = null;
    target.mEv = null;

    // Listeners are removed through the stored references, because three of these views never had
    // a field on the target.
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
    stopTimeViewRef.setOnClickListener(null);
    stopTimeViewRef = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
    view7f09021e.setOnClickListener(null);
    view7f09021e = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
  }
}
