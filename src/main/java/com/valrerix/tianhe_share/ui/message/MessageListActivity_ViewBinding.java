/*
 * Binds MessageListActivity's empty view, recycler view and refresh layout by id after the base
 * binding runs. None gets a click listener, so unbind only checks it has not already run, nulls
 * the three fields and calls the base unbind.
 */
package com.valrerix.tianhe_share.ui.message;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind; its null value marks the bindings as already cleared.
     */
    private MessageListActivity target;

    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target) {
        // Binds against the window's decor view, so ids are searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so layout
        // mismatches fail at bind time.
        target.mEv = Utils.findRequiredViewAsType(source, R.id.ev_aml, "field 'mEv'", EmptyView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_aml, "field 'mRv'", RecyclerView.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl_aml, "field 'mSrl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MessageListActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEv = null;
        target.mRv = null;
        target.mSrl = null;

        super.unbind();
    }
}
