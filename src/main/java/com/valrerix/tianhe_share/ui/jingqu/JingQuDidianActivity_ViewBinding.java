/*
 * Connects JingQuDidianActivity to its layout. The constructor looks up four views by id into the
 * activity's fields and wires four clickable views to the activity's onClick through
 * DebouncingOnClickListener. It keeps its own references to those clickable views so that unbind
 * can detach their listeners, and unbind clears the activity fields as well. unbind may run only
 * once; a null target marks bindings already cleared.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JingQuDidianActivity_ViewBinding implements Unbinder {
  private JingQuDidianActivity target;

  private View viewTuijianLl;

  private View viewXiaoliangLl;

  private View viewDengjiLl;

  private View viewJqDdBack;

  public JingQuDidianActivity_ViewBinding(JingQuDidianActivity target) {
    // With no root given, the search runs from the window's decor view, so setContentView must
    // have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public JingQuDidianActivity_ViewBinding(final JingQuDidianActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field or method in the error raised when an id is missing
    // from the layout.
    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.jqdd_didian = Utils.findRequiredViewAsType(source, R.id.jqdd_didian, "field 'jqdd_didian'", TextView.class);
    target.jingqu_didian_search = Utils.findRequiredViewAsType(source, R.id.jingqu_didian_search, "field 'jingqu_didian_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tuijian_ll, "method 'onClick'");
    // Kept only so that unbind can remove this listener later.
    viewTuijianLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoliang_ll, "method 'onClick'");
    viewXiaoliangLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dengji_ll, "method 'onClick'");
    viewDengjiLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jq_dd_back, "method 'onClick'");
    viewJqDdBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JingQuDidianActivity target = this.target;
    // A second call throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEv = null;
    target.mSrl = null;
    target.jqdd_didian = null;
    target.jingqu_didian_search = null;

    viewTuijianLl.setOnClickListener(null);
    viewTuijianLl = null;
    viewXiaoliangLl.setOnClickListener(null);
    viewXiaoliangLl = null;
    viewDengjiLl.setOnClickListener(null);
    viewDengjiLl = null;
    viewJqDdBack.setOnClickListener(null);
    viewJqDdBack = null;
  }
}
