/*
 * Connects a OneWayFragment's layout to its fields and handlers: the constructor finds each
 * required view under source, stores it in the matching field of target and routes events back to
 * target. Seven clickable views all call the one target.onClick, and both check boxes call
 * target.onCheckedChanged, so the fragment must tell the senders apart by the view it is given.
 * unbind reverses all of this and may run only once.
 */
package com.valrerix.tianhe_share.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class OneWayFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private OneWayFragment target;

  /**
   * Each view field below keeps a view that got a listener, only so unbind can remove that
   * listener; views bound without a listener, like mTvDur, have no field here.
   */
  private View view7f09053c;

  private View view7f090538;

  private View view7f09006e;

  private View view7f09053d;

  private View view7f090540;

  private View view7f0901c6;

  private View view7f0902c1;

  private View view7f09007b;

  private View view7f09007c;

  /**
   * source must be the inflated root that contains every listed view; a missing id or a view of
   * the wrong type makes the Utils lookup throw, and the quoted text names the field or method in
   * the error.
   */
  public OneWayFragment_ViewBinding(final OneWayFragment target, View source) {
    this.target = target;

    View view;
    target.mRlArriveDate = Utils.findRequiredViewAsType(source, R.id.rl_ihst_arrive_date, "field 'mRlArriveDate'", RelativeLayout.class);
    target.mTvDur = Utils.findRequiredViewAsType(source, R.id.tv_ihst_duration, "field 'mTvDur'", TextView.class);
    // Using findRequiredView and then castView, rather than findRequiredViewAsType, keeps the
    // untyped view so it can both fill the field and receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_ihst_from, "field 'mTvFrom' and method 'onClick'");
    target.mTvFrom = Utils.castView(view, R.id.tv_ihst_from, "field 'mTvFrom'", TextView.class);
    view7f09053c = view;
    // DebouncingOnClickListener forwards to doClick but suppresses repeat clicks that arrive in
    // quick succession, so a double tap does not run onClick twice.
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
    view = Utils.findRequiredView(source, R.id.iv_ihst_exchange, "field 'mIvExchange' and method 'onClick'");
    target.mIvExchange = Utils.castView(view, R.id.iv_ihst_exchange, "field 'mIvExchange'", ImageView.class);
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ihstb_child_reserve, "field 'mLlChildReserve' and method 'onClick'");
    target.mLlChildReserve = Utils.castView(view, R.id.ll_ihstb_child_reserve, "field 'mLlChildReserve'", LinearLayout.class);
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field of the fragment is filled for this check box; only the listener is bound, and the
    // cast assumes the view is a CompoundButton.
    view = Utils.findRequiredView(source, R.id.cb_ihstb_with_baby, "method 'onCheckedChanged'");
    view7f09007b = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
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
    // Reading target into a local before nulling this.target lets the rest of the method clear
    // fields on it, while any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlArriveDate = null;
    target.mTvDur = null;
    target.mTvFrom = null;
    target.mTvArrive = null;
    target.mBtnSearch = null;
    target.mTvFromDate = null;
    target.mTvFromWeek = null;
    target.mTvCabinClass = null;
    target.mIvExchange = null;
    target.mLlChildReserve = null;

    // Setting each listener to null drops the anonymous listener, which holds a reference to
    // target, before the view field itself is cleared.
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
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
    ((CompoundButton) view7f09007b).setOnCheckedChangeListener(null);
    view7f09007b = null;
    ((CompoundButton) view7f09007c).setOnCheckedChangeListener(null);
    view7f09007c = null;
  }
}
