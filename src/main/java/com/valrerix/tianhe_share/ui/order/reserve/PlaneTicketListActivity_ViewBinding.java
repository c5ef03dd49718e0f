/*
 * Binds the eight views of PlaneTicketListActivity's layout to its fields and releases them again,
 * on top of what BaseNoTitleActivity_ViewBinding binds. The one-argument constructor searches from
 * the activity window's decor view, so it only works after the content view is set. unbind nulls
 * the target's fields before delegating to the superclass. A second call throws because target is
 * already null.
 */
package com.valrerix.tianhe_share.ui.order.reserve;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseNoTitleActivity_ViewBinding;

public class PlaneTicketListActivity_ViewBinding extends BaseNoTitleActivity_ViewBinding {

    private PlaneTicketListActivity target;

    public PlaneTicketListActivity_ViewBinding(PlaneTicketListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlaneTicketListActivity_ViewBinding(PlaneTicketListActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup throws if the id is absent from source or the view has a different type, and
        // the quoted text names the field in that error.
        target.mRvAirlines = Utils.findRequiredViewAsType(source, R.id.rv_aptl_airlines, "field 'mRvAirlines'", RecyclerView.class);
        target.mLlStopOver = Utils.findRequiredViewAsType(source, R.id.ll_aptl_stop_over, "field 'mLlStopOver'", LinearLayout.class);
        target.mTvFromTime = Utils.findRequiredViewAsType(source, R.id.tv_aptl_from_time, "field 'mTvFromTime'", TextView.class);
        target.mTvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_aptl_arrive_time, "field 'mTvArriveTime'", TextView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_aptl_tag, "field 'mTvTag'", TextView.class);
        target.mTvFromAirport = Utils.findRequiredViewAsType(source, R.id.tv_aptl_from_airport, "field 'mTvFromAirport'", TextView.class);
        target.mTvArriveAirport = Utils.findRequiredViewAsType(source, R.id.tv_aptl_arrive_airport, "field 'mTvArriveAirport'", TextView.class);
        target.default_title_back = Utils.findRequiredViewAsType(source, R.id.default_title_back, "field 'default_title_back'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlaneTicketListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvAirlines = null;
        target.mLlStopOver = null;
        target.mTvFromTime = null;
        target.mTvArriveTime = null;
        target.mTvTag = null;
        target.mTvFromAirport = null;
        target.mTvArriveAirport = null;
        target.default_title_back = null;
        super.unbind();
    }

}
