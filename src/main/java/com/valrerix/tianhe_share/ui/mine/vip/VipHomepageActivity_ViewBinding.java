/*
 * Binds eleven view fields of the membership homepage activity: the discount, year, relative count
 * and rules texts, the card frame and image, the relatives panel and four privilege texts. It also
 * sends clicks from three ids to the activity's onClick: the relatives panel, the buy button and
 * the right title action. The parent binding runs first. Every lookup fails if a view is missing
 * or has the wrong type. unbind nulls the fields, removes the listeners and then releases the
 * parent, and it works only once.
 */
package com.valrerix.tianhe_share.ui.mine.vip;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class VipHomepageActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private VipHomepageActivity target;

    /**
     * The three click views are held only so unbind can detach their listeners.
     */
    private View view7f0902a4;
    private View view7f0905d2;
    private View view7f0900d0;

    public VipHomepageActivity_ViewBinding(VipHomepageActivity target) {
        // Looks views up from the decor view, so the content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VipHomepageActivity_ViewBinding(final VipHomepageActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_avh_discount, "field 'mTvDiscount'", TextView.class);
        target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_avh_preferential_year, "field 'mTvYear'", TextView.class);
        target.mTvRelativesNumber = Utils.findRequiredViewAsType(source, R.id.tv_avh_relatives_number, "field 'mTvRelativesNumber'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_avh_constitution_content, "field 'mTvContent'", TextView.class);
        target.mFlCard = Utils.findRequiredViewAsType(source, R.id.fl_avh_card, "field 'mFlCard'", FrameLayout.class);
        target.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_avh_card, "field 'mIvCard'", ImageView.class);
        // The relatives panel is both a field, used as a background target and popup anchor, and a
        // click source.
        view = Utils.findRequiredView(source, R.id.ll_avh_relative, "field 'mLlRelative' and method 'onClick'");
        target.mLlRelative = Utils.castView(view, R.id.ll_avh_relative, "field 'mLlRelative'", LinearLayout.class);
        view7f0902a4 = view;
        // Debouncing drops repeat taps that arrive before the previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvprivilege1 = Utils.findRequiredViewAsType(source, R.id.tv_avh_privilege1, "field 'mTvprivilege1'", TextView.class);
        target.mTvprivilege2 = Utils.findRequiredViewAsType(source, R.id.tv_avh_privilege2, "field 'mTvprivilege2'", TextView.class);
        target.mTvprivilege3 = Utils.findRequiredViewAsType(source, R.id.tv_avh_privilege3, "field 'mTvprivilege3'", TextView.class);
        target.mTvprivilege4 = Utils.findRequiredViewAsType(source, R.id.tv_avh_privilege4, "field 'mTvprivilege4'", TextView.class);
        // The buy button and the right title action are bound only for clicks and have no fields.
        view = Utils.findRequiredView(source, R.id.vip_home_buy, "method 'onClick'");
        view7f0905d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.default_title_right, "method 'onClick'");
        view7f0900d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VipHomepageActivity target = this.target;
        // A second unbind throws here instead of failing later on nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDiscount = null;
        target.mTvYear = null;
        target.mTvRelativesNumber = null;
        target.mTvContent = null;
        target.mFlCard = null;
        target.mIvCard = null;
        target.mLlRelative = null;
        target.mTvprivilege1 = null;
        target.mTvprivilege2 = null;
        target.mTvprivilege3 = null;
        target.mTvprivilege4 = null;

        view7f0902a4.setOnClickListener(null);
        view7f0902a4 = null;
        view7f0905d2.setOnClickListener(null);
        view7f0905d2 = null;
        view7f0900d0.setOnClickListener(null);
        view7f0900d0 = null;

        // The parent's bindings are released last, after this class's own bindings.
        super.unbind();
    }
}
