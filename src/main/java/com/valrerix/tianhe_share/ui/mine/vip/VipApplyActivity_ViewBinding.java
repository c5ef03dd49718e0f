/*
 * Binds the VIP package screen's subscribe button, list and two layouts to the activity, and sends
 * subscribe clicks to its onClick(View). Only the subscribe view gets a listener, so it alone is
 * stored for removal in unbind(). unbind() nulls the target first, so calling it twice throws.
 */
package com.valrerix.tianhe_share.ui.mine.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class VipApplyActivity_ViewBinding extends BaseActivity_ViewBinding {

    private VipApplyActivity target;

    /**
     * Needed because unbind() clears mTvSubscribe on the target before it detaches the listener.
     */
    private View subscribeView;

    public VipApplyActivity_ViewBinding(VipApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipApplyActivity_ViewBinding(final VipApplyActivity target, View source) {
        super(target, source);
        this.target = target;
        // Fetched as a plain view first so the same instance serves both the field cast and the
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_avp_subscribe, "field 'mTvSubscribe' and method 'onClick'");
        target.mTvSubscribe = Utils.castView(view, R.id.tv_avp_subscribe, "field 'mTvSubscribe'", TextView.class);
        subscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three views are fields only and get no listener here.
        target.mRvVip = Utils.findRequiredViewAsType(source, R.id.rv_avs_vip, "field 'mRvVip'", RecyclerView.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_avp, "field 'mLlContent'", LinearLayout.class);
        target.mLlVip = Utils.findRequiredViewAsType(source, R.id.ll_avs_vip, "field 'mLlVip'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VipApplyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvSubscribe = null;
        target.mRvVip = null;
        target.mLlContent = null;
        target.mLlVip = null;

        // Detaching the listener drops its reference to the activity, which it holds through the
        // final target parameter.
        subscribeView.setOnClickListener(null);
        subscribeView = null;

        super.unbind();
    }
}
