/*
 * Binds RegisterActivity's get-code label and four input fields to the layout and sends taps on
 * the get-code and finish views to the activity's onClick. The finish view is looked up only for
 * its listener and is not stored in the activity. Both clickable views are kept here so unbind can
 * detach them; unbind works once, clearing fields and listeners before the base binding unbinds.
 */
package com.valrerix.tianhe_share.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view, so ids are searched across the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        // The base binding binds the parent class's views before this class binds its own.
        super(target, source);

        this.target = target;

        View view;
        // A missing id or wrong view type throws here, at bind time, with the description string
        // in the message.
        view = Utils.findRequiredView(source, R.id.tv_ar_get_code, "field 'mTvCode' and method 'onClick'");
        target.mTvCode = Utils.castView(view, R.id.tv_ar_get_code, "field 'mTvCode'", TextView.class);
        mTvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_ar_sms_code, "field 'mEtCode'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_ar_phone, "field 'mEtPhone'", EditText.class);
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_ar_pwd, "field 'mEtPwd'", EditText.class);
        target.mEtPwdSure = Utils.findRequiredViewAsType(source, R.id.et_ar_pwd_sure, "field 'mEtPwdSure'", EditText.class);

        // The finish view has no field in the activity, so only its click routing is set up.
        view = Utils.findRequiredView(source, R.id.tv_ar_finish, "method 'onClick'");
        mTvFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Set in the constructor and cleared in unbind; the two views are kept only so their listeners
     * can be removed later.
     */
    private RegisterActivity target;
    private View mTvGetCodeView;
    private View mTvFinishView;


    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind throws rather than repeating the cleanup.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvCode = null;
        target.mEtCode = null;
        target.mEtPhone = null;
        target.mEtPwd = null;
        target.mEtPwdSure = null;

        // Listeners are removed before the references are dropped, so the views stop calling back
        // into the activity.
        mTvGetCodeView.setOnClickListener(null);
        mTvGetCodeView = null;
        mTvFinishView.setOnClickListener(null);
        mTvFinishView = null;

        super.unbind();
    }
}
