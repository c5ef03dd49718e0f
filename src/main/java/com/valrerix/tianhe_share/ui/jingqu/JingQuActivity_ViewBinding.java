/*
 * Wires up JingQuActivity's views: each field is looked up by id and cast to its declared type,
 * and click listeners are attached that forward to the activity's OnClick. Views that carry a
 * listener are also kept in fields here so unbind can detach them. Binding fills the activity's
 * fields; unbind nulls them and removes every listener, after which this object cannot be used
 * again.
 */
package com.valrerix.tianhe_share.ui.jingqu;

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

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JingQuActivity_ViewBinding implements Unbinder {
  private JingQuActivity target;

  /**
   * These references are kept only so unbind can clear the click listeners; the activity's fields
   * are nulled separately.
   */
  private View jingqu365View;

  private View searchView;

  private View shanghaiView;

  private View didianView;

  private View backView;

  private View myDingdanView;

  private View hangzhouView;

  private View chengduView;

  @UiThread
  public JingQuActivity_ViewBinding(JingQuActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingQuActivity_ViewBinding(final JingQuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names both the
    // field and the handler for that case.
    view = Utils.findRequiredView(source, R.id.jingqu_365, "field 'jingqu_365' and method 'OnClick'");
    // castView checks the found view against ImageView and reports the field if the type does not
    // match.
    target.jingqu_365 = Utils.castView(view, R.id.jingqu_365, "field 'jingqu_365'", ImageView.class);
    jingqu365View = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap runs
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingqu_search, "field 'jingqu_search' and method 'OnClick'");
    target.jingqu_search = Utils.castView(view, R.id.jingqu_search, "field 'jingqu_search'", EditText.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingqu_shanghai, "field 'jingqu_shanghai' and method 'OnClick'");
    target.jingqu_shanghai = Utils.castView(view, R.id.jingqu_shanghai, "field 'jingqu_shanghai'", ImageView.class);
    shanghaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These three views have no click handler, so each is looked up and cast in one step and kept
    // in no extra field.
    target.jingqu_rcv = Utils.findRequiredViewAsType(source, R.id.jingqu_rcv, "field 'jingqu_rcv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.jingqu_srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.jingqu_didian, "field 'jingqu_didian' and method 'OnClick'");
    target.jingqu_didian = Utils.castView(view, R.id.jingqu_didian, "field 'jingqu_didian'", TextView.class);
    didianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // jingqu_back, jingqu_my_dingdan, jq_hangzhou and jq_chengdu have no activity field. Only the
    // listener is attached, and the view is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.jingqu_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingqu_my_dingdan, "method 'OnClick'");
    myDingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jq_hangzhou, "method 'OnClick'");
    hangzhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jq_chengdu, "method 'OnClick'");
    chengduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JingQuActivity target = this.target;
    // Calling unbind a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, then each stored view loses its listener so it no longer holds the
    // activity.
    target.jingqu_365 = null;
    target.jingqu_search = null;
    target.jingqu_shanghai = null;
    target.jingqu_rcv = null;
    target.mSrl = null;
    target.mEv = null;
    target.jingqu_didian = null;

    jingqu365View.setOnClickListener(null);
    jingqu365View = null;
    searchView.setOnClickListener(null);
    searchView = null;
    shanghaiView.setOnClickListener(null);
    shanghaiView = null;
    didianView.setOnClickListener(null);
    didianView = null;
    backView.setOnClickListener(null);
    backView = null;
    myDingdanView.setOnClickListener(null);
    myDingdanView = null;
    hangzhouView.setOnClickListener(null);
    hangzhouView = null;
    chengduView.setOnClickListener(null);
    chengduView = null;
  }
}
