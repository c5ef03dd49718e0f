/*
 * Wires LoginActivity's views and clicks to its layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. Taps on the back icon and on the login,
 * register, forgot-password and protocol views all go, through debouncing listeners, to the
 * activity's single OnClick method. Those five clickable views are also kept in this object's own
 * fields so unbind can detach their listeners. unbind works once: it clears the activity's fields
 * and listeners, then lets the base binding release its own.
 */
package com.valrerix.tianhe_share.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseNoTitleActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseNoTitleActivity_ViewBinding {
    /**
     * Held only while bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private LoginActivity target;

    /**
     * References to the clickable views, kept so unbind can still remove their listeners after the
     * activity's own fields are nulled.
     */
    private View mIvBackView;
    private View mTvLoginView;
    private View mTvRegistView;
    private View mTvForgetPwdView;
    private View mTvProtocolView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Binds against the window's decor view, so every id is searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        // The base binding runs first and binds the views the parent activity class declares,
        // before this class binds its own.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, so a missing view fails at
        // bind time rather than on first use; the description string only feeds that error
        // message.
        view = Utils.findRequiredView(source, R.id.iv_al_back, "field 'mIvBack' and method 'OnClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_al_back, "field 'mIvBack'", ImageView.class);
        mIvBackView = view;
        // Every clickable view routes to the same OnClick, which must tell the views apart by the
        // view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        // The two edit texts take no listener, so they are bound by a typed lookup alone and are
        // not kept for unbind.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_al_phone, "field 'mEtPhone'", EditText.class);
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_al_pwd, "field 'mEtPwd'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_al_login, "field 'mTvLogin' and method 'OnClick'");
        target.mTvLogin = Utils.castView(view, R.id.tv_al_login, "field 'mTvLogin'", TextView.class);
        mTvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_al_regist, "field 'mTvRegist' and method 'OnClick'");
        target.mTvRegist = Utils.castView(view, R.id.tv_al_regist, "field 'mTvRegist'", TextView.class);
        mTvRegistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_al_forget_pwd, "field 'mTvForgetPwd' and method 'OnClick'");
        target.mTvForgetPwd = Utils.castView(view, R.id.tv_al_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
        mTvForgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_al_protocol, "field 'mTvProtocol' and method 'OnClick'");
        target.mTvProtocol = Utils.castView(view, R.id.tv_al_protocol, "field 'mTvProtocol'", TextView.class);
        mTvProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws instead of silently repeating the cleanup on null references.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvBack = null;
        target.mEtPhone = null;
        target.mEtPwd = null;
        target.mTvLogin = null;
        target.mTvRegist = null;
        target.mTvForgetPwd = null;
        target.mTvProtocol = null;

        // Each listener is removed before its reference is dropped, so the view no longer holds a
        // callback into the activity.
        mIvBackView.setOnClickListener(null);
        mIvBackView = null;
        mTvLoginView.setOnClickListener(null);
        mTvLoginView = null;
        mTvRegistView.setOnClickListener(null);
        mTvRegistView = null;
        mTvForgetPwdView.setOnClickListener(null);
        mTvForgetPwdView = null;
        mTvProtocolView.setOnClickListener(null);
        mTvProtocolView = null;

        // Parent bindings are released last, the reverse of the constructor, which bound them
        // first.
        super.unbind();
    }
}
