/*
 * Connects JiudianTwoDetailsActivity to its layout. It finds the tab layout and the four section
 * layouts by ID and stores them in the activity's fields. It also attaches a click listener to the
 * back view that calls the activity's onClick. unbind reverses all of this.
 */
package com.valrerix.tianhe_share.ui.jiudian;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.valrerix.tianhe_share.R;

public class JiudianTwoDetailsActivity_ViewBinding implements Unbinder {
  private JiudianTwoDetailsActivity target;

  /**
   * The back view is kept so unbind can remove its listener after the target fields are cleared.
   */
  private View backView;

  public JiudianTwoDetailsActivity_ViewBinding(JiudianTwoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiudianTwoDetailsActivity_ViewBinding(final JiudianTwoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.jiudiandetails_two_xTablayout, "field 'mTabLayout'", XTabLayout.class);
    target.jieshao = Utils.findRequiredViewAsType(source, R.id.jiudiandetails_two_jieshao_ll, "field 'jieshao'", LinearLayout.class);
    target.sheshi = Utils.findRequiredViewAsType(source, R.id.jiediandetailds_two_sheshi, "field 'sheshi'", LinearLayout.class);
    target.ruzhu = Utils.findRequiredViewAsType(source, R.id.jiediandetailds_two_ruzhuxuzhi, "field 'ruzhu'", LinearLayout.class);
    target.jiaotong = Utils.findRequiredViewAsType(source, R.id.jiediandetailds_two_jiaogongfanshi, "field 'jiaotong'", LinearLayout.class);
    // The back view is looked up as a required view, even though the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.jiudiandetails_two_back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener drops repeated taps that come in quick succession, then forwards
    // the click to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    JiudianTwoDetailsActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.jieshao = null;
    target.sheshi = null;
    target.ruzhu = null;
    target.jiaotong = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
