/*
 * Connects FlightListActivity's annotated view fields to views looked up by id under a source
 * view, and sends clicks on the calendar icon to the activity's onClick. unbind clears both the
 * fields and the listener and can run only once.
 */
package com.valrerix.tianhe_share.ui.order.reserve;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FlightListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FlightListActivity target;

  private View view7f090135;

  @UiThread
  public FlightListActivity_ViewBinding(FlightListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightListActivity_ViewBinding(final FlightListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must keep these ids and types.
    target.mRvTicket = Utils.findRequiredViewAsType(source, R.id.rv_afl_airline, "field 'mRvTicket'", RecyclerView.class);
    target.mSrlTicket = Utils.findRequiredViewAsType(source, R.id.srl_afl_airline, "field 'mSrlTicket'", SmartRefreshLayout.class);
    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev_afl, "field 'mEv'", EmptyView.class);
    target.fl_calendar_recy = Utils.findRequiredViewAsType(source, R.id.fl_calendar_recy, "field 'fl_calendar_recy'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.fl_calendar_img, "field 'fl_calendar_img' and method 'onClick'");
    target.fl_calendar_img = Utils.castView(view, R.id.fl_calendar_img, "field 'fl_calendar_img'", ImageView.class);
    // Kept so that unbind can remove the click listener.
    view7f090135 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FlightListActivity target = this.target;
    // Setting target to null first makes a second unbind throw here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTicket = null;
    target.mSrlTicket = null;
    target.mEv = null;
    target.fl_calendar_recy = null;
    target.fl_calendar_img = null;

    view7f090135.setOnClickListener(null);
    view7f090135 = null;

    // The base binding is cleared last, after this class's fields and listener.
    super.unbind();
  }
}
