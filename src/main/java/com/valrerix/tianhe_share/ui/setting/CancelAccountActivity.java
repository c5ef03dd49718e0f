/*
 * Lets the signed-in user ask for their account to be cancelled. Tapping cancel_account_tv opens a
 * NoticeDialog, and only its confirm listener calls viewModel.cancelUserInfo. The result comes
 * back through the view model's LiveData, observed in initView. Code 200 shows a
 * submitted-for-review toast, and any other code shows the server's message.
 */
package com.valrerix.tianhe_share.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.viewmodel.UserUpdateViewModel;
import com.valrerix.tianhe_share.widget.NoticeDialog;
import com.valrerix.tianhe_share.common.Constants;

public class CancelAccountActivity extends BaseUserNetActivity<UserUpdateViewModel> {

    @BindView(R.id.cancel_account_tv)
    TextView cancel_account_tv;
    private UserBean userBean;

    @Override protected int getContentViewId() {
        return R.layout.cancel_account;
    }

    @Override protected void initData() {
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("注销账号");
        userBean = THShareHelper.getInstance().getUserInfo();
    }

    @Override protected void initView() {
        // The observer is tied to this activity's lifecycle, so results that arrive after it is
        // destroyed are not delivered.
        viewModel.getCancelUserInfoLive().observe(this, new Observer<StringHttpDto>() {
            @Override public void onChanged(StringHttpDto stringHttpDto) {
                // Only code 200 counts as success; any other code shows the message field instead.
                if (stringHttpDto.code == Constants.ResultCode.SUCCESS_STATUS.getCode()){
                    ToastUtils.showToast(CancelAccountActivity.this, "您的注销申请已提交，等待客服审核中.");
                }else{
                    ToastUtils.showToast(CancelAccountActivity.this, stringHttpDto.message);
                }
            }
        });
    }

    @Override protected UserUpdateViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so the instance observed in
        // initView is the same one the dialog calls.
        return ViewModelProviders.of(this).get(UserUpdateViewModel.class);
    }

    @OnClick(R.id.cancel_account_tv) public void OnClick(View view) {
        if (view.getId() == R.id.cancel_account_tv) {
            NoticeDialog noticeDialog = new NoticeDialog(context);
            noticeDialog.setFirstTitle("提示")
                    .setContent(R.string.is_cancel_the_account)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            // The request is sent only after the user confirms. The dialog closes
                            // right after sending, before any result arrives.
                            viewModel.cancelUserInfo();
                            noticeDialog.dismiss();
                        }
                    }).show();
        }

    }
}
