/*
 * Binds the two selector text views of the certificate screen and sends their clicks to the
 * activity's onClick(View). The constructor fetches each view once, casts it into the target field
 * and stores it so unbind() can remove its listener. unbind() can run only once: a second call
 * throws because target is nulled first.
 */
package com.valrerix.tianhe_share.ui.mine.passenger;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class UserInfoAuthActivity_ViewBinding extends BaseActivity_ViewBinding {

    private UserInfoAuthActivity target;

    /**
     * Kept apart from the target's fields because those are nulled in unbind() before the
     * listeners are detached.
     */
    private View certificatesTypeView;
    private View sexTypeView;

    public UserInfoAuthActivity_ViewBinding(UserInfoAuthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoAuthActivity_ViewBinding(final UserInfoAuthActivity target, View source) {
        super(target, source);
        this.target = target;
        // Fails with the quoted description if the layout lacks this id, so the layout and the
        // annotated fields must stay in step.
        View view = Utils.findRequiredView(source, R.id.tv_auia_select_certificates_type, "field 'mTvCertificatesType' and method 'onClick'");
        target.mTvCertificatesType = Utils.castView(view, R.id.tv_auia_select_certificates_type, "field 'mTvCertificatesType'", TextView.class);
        certificatesTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The local view is reused; its first value is already saved in certificatesTypeView.
        view = Utils.findRequiredView(source, R.id.tv_auia_select_sex_type, "field 'mTvSexType' and method 'onClick'");
        target.mTvSexType = Utils.castView(view, R.id.tv_auia_select_sex_type, "field 'mTvSexType'", TextView.class);
        sexTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserInfoAuthActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvCertificatesType = null;
        target.mTvSexType = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        certificatesTypeView.setOnClickListener(null);
        certificatesTypeView = null;
        sexTypeView.setOnClickListener(null);
        sexTypeView = null;

        super.unbind();
    }
}
