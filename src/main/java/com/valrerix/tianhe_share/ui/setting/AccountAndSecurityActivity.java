/*
 * Shows the account-and-security menu and sends each row tap to its screen. onCreate reads the
 * current user from THShareHelper once and keeps it in userBean. onClick is wired up through the
 * binding class, and it uses that user object to decide whether the certification row opens
 * HaveCertificationActivity or only shows a toast. The other three rows always navigate without
 * any checks.
 */
package com.valrerix.tianhe_share.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.ui.base.BaseActivity;
import com.valrerix.tianhe_share.ui.mine.certification.HaveCertificationActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;

public class AccountAndSecurityActivity extends BaseActivity {

    @BindView(R.id.rl_user_info)
    RelativeLayout mRlUserInfo;
    @BindView(R.id.rl_certification_data)
    RelativeLayout mRlCertificationData;
    @BindView(R.id.rl_reset_password)
    RelativeLayout mRlResetPassword;
    @BindView(R.id.rl_cancel_account)
    RelativeLayout rl_cancel_account;
    private UserBean userBean;

    /**
     * Layout resource id the base class asks for through this override.
     */
    @Override protected int getContentViewId() {
        return R.layout.activity_account_and_security;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("账号与安全");
        // Read once here; onClick depends on this being set before any row can be tapped.
        userBean = THShareHelper.getInstance().getUserInfo();
    }

    @OnClick({ R.id.rl_user_info, R.id.rl_certification_data, R.id.rl_cancel_account,R.id.rl_reset_password })
    public void onClick(View view) {
        // Only the four ids listed in @OnClick reach this switch, so the switch has no default
        // branch.
        switch (view.getId()) {
            case R.id.rl_user_info:
                ActivityUtils.to(context, PersonalInformatActivity.class);
                break;
            case R.id.rl_certification_data:
                // Splits on the ID-card status three ways. AUTH_SUCCESS opens the certification
                // details, AUTHING shows an under-review toast, and any other code asks the user
                // to certify first.
                if (userBean.getIdcardStatus() == Constants.IdCardStatus.AUTH_SUCCESS.getCode()) {
                    ActivityUtils.to(context, HaveCertificationActivity.class);
                } else if (userBean.getIdcardStatus() == Constants.IdCardStatus.AUTHING.getCode()) {
                    ToastUtils.showToast(this, "审核中");
                } else {
                    ToastUtils.showToast(this, "请先实名认证");
                }
                break;
            case R.id.rl_reset_password:
                ActivityUtils.to(context, ResetPwdActivity.class);
                break;
            case R.id.rl_cancel_account:
                ActivityUtils.to(context, CancelAccountActivity.class);
                break;
        }
    }

}
