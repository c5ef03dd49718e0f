/*
 * Settings screen. It shows the app version and sends each tapped row to account security, a web
 * page, the messages tab of the main screen, or a phone call. Logout has several steps: a confirm
 * dialog, then loginOut() shows a loading dialog and calls the view model. The observer registered
 * in initView then clears the stored user and every entry in the static live-data list before
 * finishing on success, or shows the server message on failure.
 */
package com.valrerix.tianhe_share.ui.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.livedata.FlightSearchLiveData;
import com.valrerix.tianhe_share.livedata.SalesmanLiveData;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.livedata.base.IActiveLiveData;
import com.valrerix.tianhe_share.ui.MainActivity;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.PhoneUtils;
import com.valrerix.tianhe_share.viewmodel.SettingViewModel;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseUserNetActivity<SettingViewModel> {
    @BindView(R.id.rl_version_Introduct)
    RelativeLayout mRlVersionIntroduct;

    @BindView(R.id.rl_account_security)
    RelativeLayout mRlAccountSecurity;
    @BindView(R.id.rl_disclaimer)
    RelativeLayout mRlHlep;
    @BindView(R.id.rl_login_out)
    RelativeLayout mRlLoginOut;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.settings_tel)
    TextView settings_tel;

    /**
     * Static, so the list lives for the whole process and is shared by every SettingActivity.
     * Entries are added once in the static initializer, so reopening the screen does not add
     * duplicates.
     */
    private static List<IActiveLiveData> activeLiveDatas = new ArrayList<>();
    static {
        activeLiveDatas.add(new UserLiveData());
        activeLiveDatas.add(new SalesmanLiveData());
        activeLiveDatas.add(new FlightSearchLiveData());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("设置");
        // For example, a version name of "1.2.0" is shown as "V1.2.0". This needs the views to be
        // bound by the time super.onCreate returns.
        mTvVersion.setText("V" + THShareHelper.getInstance().getAppVersionName());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        SettingViewModel viewModel = this.viewModel;
        // Uses the viewModel field, so the base class must create the view model before it calls
        // initView.
        viewModel.getLogoutTagLive().observe(this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(BaseHttpDto dto) {
                dismissLoadingDialog();
                if (isOk(dto)){
                    //清空用户信息
                    THShareHelper.getInstance().clearUserInfo();
                    //清除所有激活的liveData(缓存)
                    for (IActiveLiveData activeLiveData : activeLiveDatas) {
                        // Every registered entry is cleared before finish(), so a failure partway
                        // through would leave later entries untouched.
                        activeLiveData.clear();
                    }
                    //退出
                    finish();
                }else {
                    showToast(dto.message);
                }
            }
        });
    }

    @Override
    protected SettingViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SettingViewModel.class);
    }


    /**
     * rl_help, rl_private, rl_message and settings_call have no field in this class; they are
     * reached only through this handler.
     */
    @OnClick({R.id.rl_account_security, R.id.rl_disclaimer, R.id.rl_help, R.id.rl_login_out
            , R.id.rl_private, R.id.rl_message, R.id.settings_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_account_security:
                ActivityUtils.to(context, AccountAndSecurityActivity.class);
                break;
            case R.id.rl_disclaimer:
                // Each web row passes a fixed page address and a title to the shared web activity.
                ActivityUtils.toWebActivity(activity, "http://203.0.113.10/oph5/app/#/disclaimer?v1", "免责声明");
                break;
            case R.id.rl_help:
                ActivityUtils.toWebActivity(activity, "http://203.0.113.10/oph5/app/#/allProblem?v1", "帮助中心");
                break;
            case R.id.rl_login_out:
                loginOutDialog();
                break;
            case R.id.rl_private:
                ActivityUtils.toWebActivity(activity, "http://203.0.113.10/oph5/app/#/policy?v1", "隐私政策");
                break;
            case R.id.rl_message:
                // Opens MainActivity with extras position=1 and id=1; what they select is up to
                // MainActivity.
                Intent intent = new Intent();

                intent.setClass(context, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position", 1);
                bundle.putInt("id", 1);
                //把bundle 放入intent
                intent.putExtras(bundle);
                //启动
                context.startActivity(intent);
                break;
            case R.id.settings_call:
                // Dials whatever settings_tel currently shows, so the displayed number and the
                // number called are always the same.
                PhoneUtils.callPhone(this,settings_tel.getText().toString());
                break;
            default:
                break;
        }
    }


    /**
     * Cancel only closes the dialog; Confirm closes it and then starts the logout request.
     */
    public void loginOutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("").setMessage("是否退出登录？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                loginOut();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton returns the dialog's buttons only after show(), which is why the colours are
        // set here and not on the builder.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.font_red));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.font_black));
        // Tapping outside closes the dialog like Cancel, with no logout.
        dialog.setCanceledOnTouchOutside(true);
    }

    private void loginOut() {
        // The dialog stays up until the logout observer dismisses it.
        showLoadingDialog("退出登录中...");
        viewModel.logout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
