/*
 * Connects HomePageFragment's view fields to views in the inflated layout and routes clicks on
 * seven of them to the fragment's onClick. The constructor looks up each required view by id and
 * casts it to the field's type. For a clickable view, it also attaches a debouncing listener and
 * keeps the view in a field of its own. unbind reverses all of this by clearing the fragment's
 * view fields and detaching every stored listener, and it may run only once per binding.
 */
package com.valrerix.tianhe_share.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as already cleared.
   */
  private HomePageFragment target;

  /**
   * The seven clickable views are kept here only so unbind can remove their listeners.
   */
  private View view7f09021c;

  private View view7f09014e;

  private View view7f090221;

  private View view7f0901f3;

  private View view7f0901ea;

  private View view7f090152;

  private View view7f090153;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or if the view is not of the
    // requested type.
    target.homepage_item = Utils.findRequiredViewAsType(source, R.id.homepage_item, "field 'homepage_item'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.home_xTablayout, "field 'mTabLayout'", XTabLayout.class);
    // Clickable views are first found as plain View, then cast separately, so the same reference
    // can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.jipiao, "field 'jipiao' and method 'onClick'");
    target.jipiao = Utils.castView(view, R.id.jipiao, "field 'jipiao'", ImageView.class);
    view7f09021c = view;
    // The debouncing listener ignores a click that arrives while another is still being handled,
    // so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hangpu, "field 'hangpu' and method 'onClick'");
    target.hangpu = Utils.castView(view, R.id.hangpu, "field 'hangpu'", ImageView.class);
    view7f09014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiudian, "field 'jiudian' and method 'onClick'");
    target.jiudian = Utils.castView(view, R.id.jiudian, "field 'jiudian'", ImageView.class);
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingdian, "field 'jingdian' and method 'onClick'");
    target.jingdian = Utils.castView(view, R.id.jingdian, "field 'jingdian'", ImageView.class);
    view7f0901f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiankang, "field 'jiankang' and method 'onClick'");
    target.jiankang = Utils.castView(view, R.id.jiankang, "field 'jiankang'", ImageView.class);
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // mEv and mSrl are plain lookups with no click listener, so no reference to them is kept.
    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.home_page_didian, "field 'home_page_didian' and method 'onClick'");
    target.home_page_didian = Utils.castView(view, R.id.home_page_didian, "field 'home_page_didian'", TextView.class);
    view7f090152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_search, "field 'home_page_search' and method 'onClick'");
    target.home_page_search = Utils.castView(view, R.id.home_page_search, "field 'home_page_search'", EditText.class);
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mBannerHeader = Utils.findRequiredViewAsType(source, R.id.homepage_header_banner, "field 'mBannerHeader'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // A second call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call hits the check above.
    this.target = null;

    // Dropping the view references stops the fragment from holding a view hierarchy that has been
    // torn down.
    target.homepage_item = null;
    target.mTabLayout = null;
    target.jipiao = null;
    target.hangpu = null;
    target.jiudian = null;
    target.jingdian = null;
    target.jiankang = null;
    target.mEv = null;
    target.mSrl = null;
    target.home_page_didian = null;
    target.home_page_search = null;
    target.mBannerHeader = null;

    // Each listener is removed so the view no longer points back at the fragment through onClick.
    view7f09021c.setOnClickListener(null);
    view7f09021c = null;
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
  }
}
