/*
 * Binds the on-site VIP activity's views into its fields and sends clicks from three views (vip
 * type, submit and scan) to the activity's single onClick, then undoes this in unbind. The
 * constructor lets the parent binding run first, then looks up each view by id and fails if a view
 * is missing or has the wrong type. The three clickable views are kept in fields so unbind can
 * detach their listeners. unbind works once; a second call throws.
 */
package com.valrerix.tianhe_share.ui.mine.vip;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class VipDealOnSiteActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null in unbind, which is how a second unbind is detected.
     */
    private VipDealOnSiteActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View view7f0904ed;
    private View view7f0904ec;
    private View view7f0901b7;

    public VipDealOnSiteActivity_ViewBinding(VipDealOnSiteActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public VipDealOnSiteActivity_ViewBinding(final VipDealOnSiteActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_avdos_vip_type, "field 'mTvVipType' and method 'onClick'");
        target.mTvVipType = Utils.castView(view, R.id.tv_avdos_vip_type, "field 'mTvVipType'", TextView.class);
        view7f0904ed = view;
        // The debouncing listener drops repeat taps that arrive before a previous one is handled,
        // so onClick sees one call per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtContract = Utils.findRequiredViewAsType(source, R.id.et_avdos_contract_number, "field 'mEtContract'", EditText.class);
        target.mEtInvite = Utils.findRequiredViewAsType(source, R.id.et_avdos_invite_code, "field 'mEtInvite'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_avdos_submit, "field 'mTvSubmit' and method 'onClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_avdos_submit, "field 'mTvSubmit'", TextView.class);
        view7f0904ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_avdos_content, "field 'mLlContent'", LinearLayout.class);
        // The scan view is bound only for its click and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.iv_avdos_scan, "method 'onClick'");
        view7f0901b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VipDealOnSiteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below so that any later unbind fails at the guard above.
        this.target = null;

        target.mTvVipType = null;
        target.mEtContract = null;
        target.mEtInvite = null;
        target.mTvSubmit = null;
        target.mLlContent = null;

        view7f0904ed.setOnClickListener(null);
        view7f0904ed = null;
        view7f0904ec.setOnClickListener(null);
        view7f0904ec = null;
        view7f0901b7.setOnClickListener(null);
        view7f0901b7 = null;

        // The parent's bindings are released only after this class's own bindings.
        super.unbind();
    }
}
