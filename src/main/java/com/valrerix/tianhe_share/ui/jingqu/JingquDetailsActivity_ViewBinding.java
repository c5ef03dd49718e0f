/*
 * Connects JingquDetailsActivity's annotated fields and its click handler to the views in the
 * inflated layout. The constructor looks up each required view by id and casts it to the field's
 * type. For the four clickable ids it also installs a debouncing listener that forwards to
 * target.onClick. unbind reverses all of this by clearing every field and detaching the listeners,
 * and it may be called only once.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.valrerix.tianhe_share.R;

/**
 * Keeps the four clickable views so that unbind can detach their listeners without looking them up
 * again.
 */
public class JingquDetailsActivity_ViewBinding implements Unbinder {
  private JingquDetailsActivity target;

  private View toJingdianDetailsView;
  private View jqDeKaifangshijianView;
  private View jingdianDetailsYudingView;
  private View jqDtBgView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public JingquDetailsActivity_ViewBinding(JingquDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when an id is missing from source, naming the field or method in its
   * message. castView throws when the view found has the wrong type.
   */
  public JingquDetailsActivity_ViewBinding(final JingquDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.weinituijian_rcv = Utils.findRequiredViewAsType(source, R.id.weinituijian_rcv, "field 'weinituijian_rcv'", RecyclerView.class);
    target.qitaremenjingdian_rcv = Utils.findRequiredViewAsType(source, R.id.qitaremenjingdian_rcv, "field 'qitaremenjingdian_rcv'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.jingqu_xTablayout, "field 'mTabLayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.to_jingdian_details, "field 'to_jingdian_details' and method 'onClick'");
    target.to_jingdian_details = Utils.castView(view, R.id.to_jingdian_details, "field 'to_jingdian_details'", ImageView.class);
    toJingdianDetailsView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jq_xq_bg = Utils.findRequiredViewAsType(source, R.id.jq_xq_bg, "field 'jq_xq_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jq_de_kaifangshijian, "field 'jq_de_kaifangshijian' and method 'onClick'");
    target.jq_de_kaifangshijian = Utils.castView(view, R.id.jq_de_kaifangshijian, "field 'jq_de_kaifangshijian'", RelativeLayout.class);
    jqDeKaifangshijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jqd_yudingxunzhi = Utils.findRequiredViewAsType(source, R.id.jqd_yudingxunzhi, "field 'jqd_yudingxunzhi'", LinearLayout.class);
    target.jqd_ll = Utils.findRequiredViewAsType(source, R.id.jqd_ll, "field 'jqd_ll'", LinearLayout.class);
    target.yudingxuzhi_ll = Utils.findRequiredViewAsType(source, R.id.yudingxuzhi_ll, "field 'yudingxuzhi_ll'", LinearLayout.class);
    target.jqd_other_hot_ll = Utils.findRequiredViewAsType(source, R.id.jqd_other_hot_ll, "field 'jqd_other_hot_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jingdian_details_yuding_tv, "field 'yuding' and method 'onClick'");
    target.yuding = Utils.castView(view, R.id.jingdian_details_yuding_tv, "field 'yuding'", TextView.class);
    jingdianDetailsYudingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jq_xq_name = Utils.findRequiredViewAsType(source, R.id.jq_xq_name, "field 'jq_xq_name'", TextView.class);
    target.jq_xq_grade = Utils.findRequiredViewAsType(source, R.id.jq_xq_grade, "field 'jq_xq_grade'", TextView.class);
    target.jingqu_kaifangshijian = Utils.findRequiredViewAsType(source, R.id.jingqu_kaifangshijian, "field 'jingqu_kaifangshijian'", TextView.class);
    target.jq_xq_dizhi = Utils.findRequiredViewAsType(source, R.id.jq_xq_dizhi, "field 'jq_xq_dizhi'", TextView.class);
    target.jq_xq_tehui = Utils.findRequiredViewAsType(source, R.id.jq_xq_tehui, "field 'jq_xq_tehui'", TextView.class);
    // jq_dt_bg has no field in the activity, so only its listener is installed, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.jq_dt_bg, "method 'onClick'");
    jqDtBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JingquDetailsActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weinituijian_rcv = null;
    target.qitaremenjingdian_rcv = null;
    target.mTabLayout = null;
    target.to_jingdian_details = null;
    target.jq_xq_bg = null;
    target.jq_de_kaifangshijian = null;
    target.jqd_yudingxunzhi = null;
    target.jqd_ll = null;
    target.yudingxuzhi_ll = null;
    target.jqd_other_hot_ll = null;
    target.yuding = null;
    target.jq_xq_name = null;
    target.jq_xq_grade = null;
    target.jingqu_kaifangshijian = null;
    target.jq_xq_dizhi = null;
    target.jq_xq_tehui = null;

    // Removing the listeners means the views no longer hold a reference to this binding or to the
    // activity.
    toJingdianDetailsView.setOnClickListener(null);
    toJingdianDetailsView = null;
    jqDeKaifangshijianView.setOnClickListener(null);
    jqDeKaifangshijianView = null;
    jingdianDetailsYudingView.setOnClickListener(null);
    jingdianDetailsYudingView = null;
    jqDtBgView.setOnClickListener(null);
    jqDtBgView = null;
  }
}
