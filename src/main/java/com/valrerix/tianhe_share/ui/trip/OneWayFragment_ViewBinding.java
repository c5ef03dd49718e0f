/*
 * Connects OneWayFragment to its inflated layout. The constructor fills each bound view field from
 * source. On the from, arrive, search, date and cabin-class views it attaches a debounced click
 * listener that forwards to onClick. On the baby and child checkboxes it attaches a checked-change
 * listener that forwards to onCheckedChanged. Each view that gets a listener is also kept in its
 * own field so unbind can detach it. unbind then clears the fragment's fields and may be called
 * only once.
 */
package com.valrerix.tianhe_share.ui.trip;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class OneWayFragment_ViewBinding implements Unbinder {
  private OneWayFragment target;

  /**
   * Each of these seven fields holds one view that gets a listener below, so unbind can remove it
   * from that same object.
   */
  private View view7f09053c;

  private View view7f090538;

  private View view7f09006e;

  private View view7f09053d;

  private View view7f090540;

  private View view7f09007b;

  private View view7f09007c;

  public OneWayFragment_ViewBinding(final OneWayFragment target, View source) {
    this.target = target;

    View view;
    target.mRlArriveDate = Utils.findRequiredViewAsType(source, R.id.rl_ihst_arrive_date, "field 'mRlArriveDate'", RelativeLayout.class);
    target.mTvDur = Utils.findRequiredViewAsType(source, R.id.tv_ihst_duration, "field 'mTvDur'", TextView.class);
    // A view that is both a field and a click source is looked up once. It is then cast to
    // TextView for the field and given the listener, so the field and the listener share one view
    // object.
    view = Utils.findRequiredView(source, R.id.tv_ihst_from, "field 'mTvFrom' and method 'onClick'");
    target.mTvFrom = Utils.castView(view, R.id.tv_ihst_from, "field 'mTvFrom'", TextView.class);
    view7f09053c = view;
    // Each click is passed through with the tapped view, and onClick then switches on that view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ihst_arrive, "field 'mTvArrive' and method 'onClick'");
    target.mTvArrive = Utils.castView(view, R.id.tv_ihst_arrive, "field 'mTvArrive'", TextView.class);
    view7f090538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ihstb_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_ihstb_search, "field 'mBtnSearch'", Button.class);
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ihst_from_date, "field 'mTvFromDate' and method 'onClick'");
    target.mTvFromDate = Utils.castView(view, R.id.tv_ihst_from_date, "field 'mTvFromDate'", TextView.class);
    view7f09053d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFromWeek = Utils.findRequiredViewAsType(source, R.id.tv_ihst_from_week, "field 'mTvFromWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ihstb_cabin_class, "field 'mTvCabinClass' and method 'onClick'");
    target.mTvCabinClass = Utils.castView(view, R.id.tv_ihstb_cabin_class, "field 'mTvCabinClass'", TextView.class);
    view7f090540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkboxes are bound only for their listener, and the fragment keeps no field for them.
    // The view is cast to CompoundButton so the listener can be attached.
    view = Utils.findRequiredView(source, R.id.cb_ihstb_with_baby, "method 'onCheckedChanged'");
    view7f09007b = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passing the CompoundButton itself lets onCheckedChanged tell baby from child by its id.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_ihstb_with_child, "method 'onCheckedChanged'");
    view7f09007c = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    OneWayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later unbind call reaches the exception above instead of running twice.
    this.target = null;

    // The fragment's view fields are cleared so that it holds no views after unbinding.
    target.mRlArriveDate = null;
    target.mTvDur = null;
    target.mTvFrom = null;
    target.mTvArrive = null;
    target.mBtnSearch = null;
    target.mTvFromDate = null;
    target.mTvFromWeek = null;
    target.mTvCabinClass = null;

    // Listeners are removed from the stored views, and then those references are dropped too.
    view7f09053c.setOnClickListener(null);
    view7f09053c = null;
    view7f090538.setOnClickListener(null);
    view7f090538 = null;
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
    view7f09053d.setOnClickListener(null);
    view7f09053d = null;
    view7f090540.setOnClickListener(null);
    view7f090540 = null;
    ((CompoundButton) view7f09007b).setOnCheckedChangeListener(null);
    view7f09007b = null;
    ((CompoundButton) view7f09007c).setOnCheckedChangeListener(null);
    view7f09007c = null;
  }
}
