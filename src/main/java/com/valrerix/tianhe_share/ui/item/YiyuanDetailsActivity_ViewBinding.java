/*
 * Binds YiyuanDetailsActivity's eight display views to its fields and routes clicks on the back
 * view to its onClick, keeping that view so unbind can detach the listener. The one-argument
 * constructor searches the window's decor view, so every view in the activity's content can be
 * reached. unbind clears the fields, drops the listener and throws if it is called again.
 */
package com.valrerix.tianhe_share.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class YiyuanDetailsActivity_ViewBinding implements Unbinder {
  private YiyuanDetailsActivity target;

  /**
   * Only the back view is kept, because it is the only view here that gets a listener unbind must
   * remove.
   */
  private View view7f0905ee;

  public YiyuanDetailsActivity_ViewBinding(YiyuanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YiyuanDetailsActivity_ViewBinding(final YiyuanDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.yiyuan_details_icon = Utils.findRequiredViewAsType(source, R.id.yiyuan_details_icon, "field 'yiyuan_details_icon'", ImageView.class);
    target.yiyuan_details_name = Utils.findRequiredViewAsType(source, R.id.yiyuan_details_name, "field 'yiyuan_details_name'", TextView.class);
    target.yiyuan_details_dengji = Utils.findRequiredViewAsType(source, R.id.yiyuan_details_dengji, "field 'yiyuan_details_dengji'", TextView.class);
    target.yiyuan_details_location = Utils.findRequiredViewAsType(source, R.id.yiyuan_details_location, "field 'yiyuan_details_location'", TextView.class);
    target.yy_details_jianjie = Utils.findRequiredViewAsType(source, R.id.yy_details_jianjie, "field 'yy_details_jianjie'", TextView.class);
    target.yyd_jiyuanzhongji = Utils.findRequiredViewAsType(source, R.id.yyd_jiyuanzhongji, "field 'yyd_jiyuanzhongji'", TextView.class);
    target.yyd_jijiuzhongxin = Utils.findRequiredViewAsType(source, R.id.yyd_jijiuzhongxin, "field 'yyd_jijiuzhongxin'", TextView.class);
    target.yyd_yingyeshijian = Utils.findRequiredViewAsType(source, R.id.yyd_yingyeshijian, "field 'yyd_yingyeshijian'", TextView.class);
    // No field is assigned for the back view; the activity only receives its clicks, which are
    // debounced so rapid repeats do not call onClick more than once.
    view = Utils.findRequiredView(source, R.id.yiyuan_details_back, "method 'onClick'");
    view7f0905ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YiyuanDetailsActivity target = this.target;
    // The first call nulls this.target, so a second call fails here instead of touching fields
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yiyuan_details_icon = null;
    target.yiyuan_details_name = null;
    target.yiyuan_details_dengji = null;
    target.yiyuan_details_location = null;
    target.yy_details_jianjie = null;
    target.yyd_jiyuanzhongji = null;
    target.yyd_jijiuzhongxin = null;
    target.yyd_yingyeshijian = null;

    view7f0905ee.setOnClickListener(null);
    view7f0905ee = null;
  }
}
