/*
 * Wires the edit activity's form views to its fields and sends clicks on the card-type, sex and
 * submit views to its single onClick(View), which tells them apart by view id. The constructor
 * looks up each view in the source hierarchy and assigns it to the target. It also keeps the three
 * clickable views in fields so unbind() can detach their listeners later. unbind() may run only
 * once: it clears the target's view fields, removes the listeners, and then lets the base binding
 * clear its own state.
 */
package com.valrerix.tianhe_share.ui.mine.passenger;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class UserCommonlyInfoEditActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Held only until unbind(); a null value marks the binding as already cleared.
     */
    private UserCommonlyInfoEditActivity target;

    private View cardTypeView;
    private View sexView;
    private View submitView;

    public UserCommonlyInfoEditActivity_ViewBinding(UserCommonlyInfoEditActivity target) {
        // Binds against the window's decor view, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public UserCommonlyInfoEditActivity_ViewBinding(final UserCommonlyInfoEditActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_aucie_name, "field 'mEtName'", EditText.class);
        // Card type is both a field and a click target, so the view is fetched once, cast for the
        // field, and kept for listener removal.
        View view = Utils.findRequiredView(source, R.id.tv_aucie_card_type, "field 'mTvCardType' and method 'onClick'");
        target.mTvCardType = Utils.castView(view, R.id.tv_aucie_card_type, "field 'mTvCardType'", TextView.class);
        cardTypeView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtCardNo = Utils.findRequiredViewAsType(source, R.id.et_aucie_card_no, "field 'mEtCardNo'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_aucie_tel, "field 'mEtPhone'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_aucie_sex, "field 'mTvSex' and method 'onClick'");
        target.mTvSex = Utils.castView(view2, R.id.tv_aucie_sex, "field 'mTvSex'", TextView.class);
        sexView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_aucie_email, "field 'mEtEmail'", EditText.class);
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_aucie_address, "field 'mEtAddress'", EditText.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_aucie_content, "field 'mLlContent'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_aucie_title, "field 'mTvTitle'", TextView.class);
        // The submit view has no field on the target, so saving it in submitView keeps the only
        // reference that unbind() can use.
        view = Utils.findRequiredView(source, R.id.tv_aucie_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserCommonlyInfoEditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the target's fields so that a second unbind() fails fast at the check
        // above.
        this.target = null;

        target.mEtName = null;
        target.mTvCardType = null;
        target.mEtCardNo = null;
        target.mEtPhone = null;
        target.mTvSex = null;
        target.mEtEmail = null;
        target.mEtAddress = null;
        target.mLlContent = null;
        target.mTvTitle = null;

        // Removing each listener drops the anonymous class's reference to the activity.
        cardTypeView.setOnClickListener(null);
        cardTypeView = null;
        sexView.setOnClickListener(null);
        sexView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        // The base binding's own views are cleared after this level's.
        super.unbind();
    }
}
