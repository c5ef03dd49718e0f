/*
 * ButterKnife binding for the settings screen. It stores six views in the activity's fields and
 * attaches a debouncing click listener to seven views. Every listener calls the same onClick,
 * which chooses the action by view id. Each clicked view is also kept in a field of this binding
 * so that unbind() can detach its listener later.
 */
package com.valrerix.tianhe_share.ui.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingActivity target;

    private View view7f0a0234;
    private View view7f0a01ec;
    private View view7f0a0228;
    private View view7f0a022b;
    private View view7f0a0247;
    private View view7f0a022c;
    private View view7f0a02f8;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // With no explicit root, the lookup searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Account security, disclaimer and logout are each both stored in a field and wired to
        // onClick.
        view = Utils.findRequiredView(source, R.id.rl_account_security, "field 'mRlAccountSecurity' and method 'onClick'");
        target.mRlAccountSecurity = Utils.castView(view, R.id.rl_account_security, "field 'mRlAccountSecurity'", RelativeLayout.class);
        view7f0a0234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The disclaimer row is stored in the field named mRlHlep.
        view = Utils.findRequiredView(source, R.id.rl_disclaimer, "field 'mRlHlep' and method 'onClick'");
        target.mRlHlep = Utils.castView(view, R.id.rl_disclaimer, "field 'mRlHlep'", RelativeLayout.class);
        view7f0a01ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The version row is only stored; it gets no click listener.
        target.mRlVersionIntroduct = Utils.findRequiredViewAsType(source, R.id.rl_version_Introduct, "field 'mRlVersionIntroduct'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_login_out, "field 'mRlLoginOut' and method 'onClick'");
        target.mRlLoginOut = Utils.castView(view, R.id.rl_login_out, "field 'mRlLoginOut'", RelativeLayout.class);
        view7f0a0228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        target.settings_tel = Utils.findRequiredViewAsType(source, R.id.settings_tel, "field 'settings_tel'", TextView.class);
        // From here on, the private, help, message and call views are wired to onClick only; this
        // binding holds them, not the activity.
        view = Utils.findRequiredView(source, R.id.rl_private, "method 'onClick'");
        view7f0a022b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_help, "method 'onClick'");
        view7f0a0247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message, "method 'onClick'");
        view7f0a022c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_call, "method 'onClick'");
        view7f0a02f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Guards against a second unbind, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these activity fields throws a NullPointerException, so the
        // activity must not touch them after unbinding.
        target.mRlAccountSecurity = null;
        target.mRlHlep = null;
        target.mRlVersionIntroduct = null;
        target.mRlLoginOut = null;
        target.mTvVersion = null;
        target.settings_tel = null;

        // Each listener is removed before its field is cleared, since the field is the only way
        // this binding can still reach the view.
        view7f0a0234.setOnClickListener(null);
        view7f0a0234 = null;
        view7f0a01ec.setOnClickListener(null);
        view7f0a01ec = null;
        view7f0a0228.setOnClickListener(null);
        view7f0a0228 = null;
        view7f0a022b.setOnClickListener(null);
        view7f0a022b = null;
        view7f0a0247.setOnClickListener(null);
        view7f0a0247 = null;
        view7f0a022c.setOnClickListener(null);
        view7f0a022c = null;
        view7f0a02f8.setOnClickListener(null);
        view7f0a02f8 = null;

        // The base binding is released last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
