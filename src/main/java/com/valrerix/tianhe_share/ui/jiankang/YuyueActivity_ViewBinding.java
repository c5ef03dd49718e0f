/*
 * Assigns the nine TextViews and one ImageView of a YuyueActivity from a source view and clears
 * them in unbind. Each lookup throws an exception naming the field when its view is missing or has
 * another type, so the layout must contain every id listed. unbind nulls the target first, so a
 * second call throws, and then clears each field.
 */
package com.valrerix.tianhe_share.ui.jiankang;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class YuyueActivity_ViewBinding implements Unbinder {
  private YuyueActivity target;

  public YuyueActivity_ViewBinding(YuyueActivity target) {
    // Searches the window's decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public YuyueActivity_ViewBinding(YuyueActivity target, View source) {
    this.target = target;

    target.yy_keshixuanze = Utils.findRequiredViewAsType(source, R.id.yy_keshixuanze, "field 'yy_keshixuanze'", TextView.class);
    target.yy_yisheng_name = Utils.findRequiredViewAsType(source, R.id.yy_yisheng_name, "field 'yy_yisheng_name'", TextView.class);
    target.yuyue_yiyuan_icon = Utils.findRequiredViewAsType(source, R.id.yuyue_yiyuan_icon, "field 'yuyue_yiyuan_icon'", ImageView.class);
    target.yy_yiyuanmingzi = Utils.findRequiredViewAsType(source, R.id.yy_yiyuanmingzi, "field 'yy_yiyuanmingzi'", TextView.class);
    target.yy_dengji = Utils.findRequiredViewAsType(source, R.id.yy_dengji, "field 'yy_dengji'", TextView.class);
    target.yy_dizhi = Utils.findRequiredViewAsType(source, R.id.yy_dizhi, "field 'yy_dizhi'", TextView.class);
    target.yy_mingzi = Utils.findRequiredViewAsType(source, R.id.yy_mingzi, "field 'yy_mingzi'", TextView.class);
    target.yy_shenfenzhenghao = Utils.findRequiredViewAsType(source, R.id.yy_shenfenzhenghao, "field 'yy_shenfenzhenghao'", TextView.class);
    target.yy_lianxidianhua = Utils.findRequiredViewAsType(source, R.id.yy_lianxidianhua, "field 'yy_lianxidianhua'", TextView.class);
    // yy_lianxidianhua_et is bound as a TextView, so any TextView subclass, EditText included,
    // passes the type check.
    target.yy_lianxidianhua_et = Utils.findRequiredViewAsType(source, R.id.yy_lianxidianhua_et, "field 'yy_lianxidianhua_et'", TextView.class);
  }

  @Override
  public void unbind() {
    YuyueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared here; this binding attached no listeners, so there is
    // nothing else to undo.
    target.yy_keshixuanze = null;
    target.yy_yisheng_name = null;
    target.yuyue_yiyuan_icon = null;
    target.yy_yiyuanmingzi = null;
    target.yy_dengji = null;
    target.yy_dizhi = null;
    target.yy_mingzi = null;
    target.yy_shenfenzhenghao = null;
    target.yy_lianxidianhua = null;
    target.yy_lianxidianhua_et = null;
  }
}
