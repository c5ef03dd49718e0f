/*
 * ButterKnife binding for the password reset screen. It finds the three input fields and the
 * finish view under the source view, stores them in the activity's fields, and sends clicks on the
 * finish view to OnClick. unbind() undoes all of this.
 */
package com.valrerix.tianhe_share.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class ResetPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ResetPwdActivity target;

    private View view7f0a027b;

    public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
        // With no explicit root, the lookup searches the window's decor view, which holds the
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mEtOldPwd'", EditText.class);
        target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", EditText.class);
        target.mEtPwdSure = Utils.findRequiredViewAsType(source, R.id.et_ar_pwd_sure, "field 'mEtPwdSure'", EditText.class);
        View view;
        // findRequiredView throws if the id is missing, using the description string in its
        // message.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'OnClick'");
        target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
        view7f0a027b = view;
        // The debouncing listener filters out rapid repeat clicks, so one tap starts one reset
        // attempt.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ResetPwdActivity target = this.target;
        // A second unbind throws, because the target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtOldPwd = null;
        target.mEtNewPwd = null;
        target.mEtPwdSure = null;
        target.mTvFinish = null;

        // The listener is removed so the view no longer holds a reference to the activity.
        view7f0a027b.setOnClickListener(null);
        view7f0a027b = null;

        super.unbind();
    }
}
