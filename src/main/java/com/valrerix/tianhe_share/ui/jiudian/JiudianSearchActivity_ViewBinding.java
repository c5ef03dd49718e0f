/*
 * Connects JiudianSearchActivity's annotated fields to views found under a root view and forwards
 * clicks to its onClick, which switches on the view id. The constructor must run after the layout
 * is set. unbind may be called only once; afterwards the activity's bound fields are null and no
 * clicks reach it.
 */
package com.valrerix.tianhe_share.ui.jiudian;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

/**
 * Binds the list, search box, filter layouts, back arrow and sort header to JiudianSearchActivity.
 * Four views are wired to onClick.
 */
public class JiudianSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings were already released.
   */
  private JiudianSearchActivity target;

  /**
   * Each ...ViewRef keeps a clickable view so unbind can remove its listener; the back arrow is
   * held only in backViewRef because the activity has no field for it.
   */
  private View etViewRef;

  private View jiageViewRef;

  private View tuijianViewRef;

  private View backViewRef;

  /**
   * Searches under the window decor view, so setContentView must already have run.
   */
  public JiudianSearchActivity_ViewBinding(JiudianSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws with the quoted description if the id is missing or, for typed
   * lookups, if the view has another class.
   */
  public JiudianSearchActivity_ViewBinding(final JiudianSearchActivity target, View source) {
    this.target = target;

    View view;
    target.jiudian_search_list_rcv = Utils.findRequiredViewAsType(source, R.id.jiudian_search_list_rcv, "field 'jiudian_search_list_rcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.jiudian_search_et, "field 'jiudian_search_et' and method 'onClick'");
    target.jiudian_search_et = Utils.castView(view, R.id.jiudian_search_et, "field 'jiudian_search_et'", EditText.class);
    etViewRef = view;
    // Every listener here drops rapid repeat clicks, then calls target.onClick with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jiudianlist_tuijian_ll = Utils.findRequiredViewAsType(source, R.id.jiudianlist_tuijian_ll, "field 'jiudianlist_tuijian_ll'", LinearLayout.class);
    target.jiudianpaixu_linearLayout = Utils.findRequiredViewAsType(source, R.id.jiudianpaixu_linearLayout, "field 'jiudianpaixu_linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jd_jiage_ll, "field 'jd_jiage_ll' and method 'onClick'");
    target.jd_jiage_ll = Utils.castView(view, R.id.jd_jiage_ll, "field 'jd_jiage_ll'", LinearLayout.class);
    jiageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow is looked up only for its click handler; no field is assigned.
    view = Utils.findRequiredView(source, R.id.jiudian_searh_back, "method 'onClick'");
    backViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The arrow image and the sort header are the views showListPopupWindow rotates and retitles.
    target.arrowImageView1 = Utils.findRequiredViewAsType(source, R.id.jiudian_arrow_1, "field 'arrowImageView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jiudian_tuijianpaixu, "field 'jiudian_tuijianpaixu' and method 'onClick'");
    target.jiudian_tuijianpaixu = Utils.castView(view, R.id.jiudian_tuijianpaixu, "field 'jiudian_tuijianpaixu'", TextView.class);
    tuijianViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiudianSearchActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity must not touch its bound views.
    target.jiudian_search_list_rcv = null;
    target.jiudian_search_et = null;
    target.jiudianlist_tuijian_ll = null;
    target.jiudianpaixu_linearLayout = null;
    target.jd_jiage_ll = null;
    target.arrowImageView1 = null;
    target.jiudian_tuijianpaixu = null;

    // Detaching all four listeners stops the views from holding the old target through their click
    // handlers.
    etViewRef.setOnClickListener(null);
    etViewRef = null;
    jiageViewRef.setOnClickListener(null);
    jiageViewRef = null;
    tuijianViewRef.setOnClickListener(null);
    tuijianViewRef = null;
    backViewRef.setOnClickListener(null);
    backViewRef = null;
  }
}
