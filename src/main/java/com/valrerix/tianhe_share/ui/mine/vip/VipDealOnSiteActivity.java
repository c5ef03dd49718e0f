/*
 * Lets the user fill in and submit an on-site VIP application made of an invitation code, a
 * contract number and a grade picked from a list. initData starts two requests, one for the saved
 * application and one for the grade list. Their LiveData observers fill mVipSubscribeBean and
 * mVipInfos, and once the view model reports both complete, refreshView writes them into the form.
 * The state passed under KEY_STATE decides whether the form can be edited. The saved application's
 * own state decides whether a failure notice appears or the submit button is hidden.
 */
package com.valrerix.tianhe_share.ui.mine.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.UserVipApplyBean;
import com.valrerix.tianhe_share.bean.VipInfoBean;
import com.valrerix.tianhe_share.helper.ScanHelper;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.DialogUtils;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.viewmodel.VipDealOnSiteViewModel;
import com.valrerix.tianhe_share.widget.NoticeDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VipDealOnSiteActivity extends BaseUserNetActivity<VipDealOnSiteViewModel> {

    /**
     * The extra name under which ActivityUtils.toVipDealOnSiteActivity puts the state; onCreate
     * reads it.
     */
    public static final String KEY_STATE = "state";     // 申请进度状态码

    @BindView(R.id.et_avdos_invite_code)
    EditText mEtInvite;
    @BindView(R.id.tv_avdos_vip_type)
    TextView mTvVipType;
    @BindView(R.id.et_avdos_contract_number)
    EditText mEtContract;
    @BindView(R.id.tv_avdos_submit)
    TextView mTvSubmit;
    @BindView(R.id.ll_avdos_content)
    LinearLayout mLlContent;

    /**
     * Grade id sent with the application. It stays null until refreshView matches the saved grade
     * or the user picks one.
     */
    private String mVipGrade;
    private List<VipInfoBean> mVipInfos = new ArrayList<>();
    private UserVipApplyBean mVipSubscribeBean = new UserVipApplyBean();
    /**
     * Grade names in the same order as mVipInfos, so an index chosen in the dialog picks the
     * matching VipInfoBean.
     */
    private List<String> vipList = new ArrayList<>();
    /**
     * Index preselected in the grade dialog; it stays 0 unless the saved grade is found.
     */
    private int vipTypePos = 0;
    private boolean isEditable = true;  // 申请信息是否可编辑

    @Override
    protected int getContentViewId() {
        return R.layout.activity_vip_deal_on_site;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("");

        int state = getIntent().getIntExtra(KEY_STATE, 0);
        // Example: a state of 9 or more makes the form read-only, while a missing extra defaults
        // to 0 and keeps it editable.
        if (state >= 9) isEditable = false;
        else isEditable = true;
    }


    @Override
    protected void initData() {
        viewModel.requestUserApplyInfo();
        viewModel.requestVipListData();
    }

    @Override
    protected void initView() {
        // 初始化提交申请后的返回
        mTvVipType.setClickable(false);

        viewModel.getVipApplyTagLive().observe(this, baseHttpDto -> {
            if (isOk(baseHttpDto)) {
                showToast("提交成功");
                finish();
            } else {
                showToast(baseHttpDto.message);
            }
        });

        // 初始化获取列表
        viewModel.getVipInfoListLive().observe(this, dto -> {
            if (isOk(dto)) {
                mVipInfos.clear();
                // The list is only stored here; the form is filled when the completion signal
                // arrives.
                mVipInfos.addAll(dto.getData());

            } else showToast(dto.message);
        });

        viewModel.getRequestDataCompleteLive().observe(this, aBoolean -> {
            if (aBoolean) {
                refreshView();
            }
        });

        // 回显填写的数据
        viewModel.getUserVipApplyLive().observe(this, dto -> {
            // A response without data keeps the bean created with the field, so refreshView then
            // writes that bean's values.
            if (dto.getData() != null) {
                mVipSubscribeBean = dto.getData();
                initNoticePopWindow();
            }
        });
    }

    @Override
    protected VipDealOnSiteViewModel initViewModel() {
        return ViewModelProviders.of(this).get(VipDealOnSiteViewModel.class);
    }

    /**
     * Writes the saved application into the form and builds the grade list. Example: with grades
     * [A with id 1, B with id 2] and a saved grade id of 2, the selector shows B, mVipGrade
     * becomes 2 and vipTypePos becomes 1. A saved grade with no matching id leaves the selector
     * text and mVipGrade unchanged.
     */
    private void refreshView() {
        mEtContract.setText(mVipSubscribeBean.getContractNumber());
        if (!TextUtils.isEmpty(mVipSubscribeBean.getInvitationCode())) {
            mEtInvite.setText(String.valueOf(mVipSubscribeBean.getInvitationCode()));
        }
        if (mVipInfos.size() > 0) {
            mTvVipType.setClickable(true);
            for (int i = 0; i < mVipInfos.size(); i++) {
                VipInfoBean info = mVipInfos.get(i);
                vipList.add(info.getName());
                if (info.getId() != null && info.getId().equals(mVipSubscribeBean.getUserGradeId())) {
                    mTvVipType.setText(info.getName());
                    mVipGrade = info.getId();
                    vipTypePos = i;
                }
            }
        }

        // Read-only mode takes focus and key input away from both fields and disables the grade
        // selector, even when grades loaded.
        if (!isEditable) {
            mEtInvite.setClickable(false);
            mEtInvite.setFocusable(false);
            mEtInvite.setKeyListener(null);

            mEtContract.setClickable(false);
            mEtContract.setFocusable(false);
            mEtContract.setKeyListener(null);

            mTvVipType.setClickable(false);
        }
    }


    // 审核失败时提示，已通过时隐藏提交按钮
    private void initNoticePopWindow() {
        // State -9 shows the failure dialog. Any state of 9 or more hides submit, so the
        // application cannot be sent again from this page. Other states change nothing.
        if (-9 == mVipSubscribeBean.getState()) {
            // 申请失败提示
            new NoticeDialog(context)
                    .setContent("信息填写存在错误，请核对后重新填写", getResources().getColor(R.color.font_warm_red))
                    .setImg(R.drawable.icon_pop_notice_fail)
                    .setSecondTitle("审核失败")
                    .setShowCloseBar(true)
                    .show();

        } else if (9 <= mVipSubscribeBean.getState()) {
            mTvSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * 提交申请
     */
    private void submit() {
        String invite = mEtInvite.getText().toString();
        String contract = mEtContract.getText().toString();
        // The result arrives through getVipApplyTagLive, whose observer closes the page on success
        // or shows the server message.
        viewModel.sendVipApplyData(invite, contract, mVipGrade);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 49374: 扫码界面的请求码
        if (resultCode == RESULT_OK && requestCode == 49374) {
            // The scan result is parsed as URL query parameters and only invitationCode is used;
            // it replaces the bean's code and the field text.
            Map<String, String> map = StringUtils.getUrlParam(new ScanHelper(context, requestCode, resultCode, data).getResult());
            String invit = map.get("invitationCode");
            mVipSubscribeBean.setInvitationCode(invit);
            mEtInvite.setText(mVipSubscribeBean.getInvitationCode());
        }
    }

    @OnClick({R.id.iv_avdos_scan, R.id.tv_avdos_vip_type, R.id.tv_avdos_submit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avdos_scan:
                // 打开扫一扫
                ScanHelper.openScanCamera(this);
                break;
            case R.id.tv_avdos_vip_type:
                // 选择VIP
                DialogUtils.showChooseDialog(
                        context,
                        vipList,
                        vipTypePos,
                        (dialog, which) -> {
                            // which indexes both vipList and mVipInfos, and they line up because
                            // refreshView builds vipList from mVipInfos in order.
                            mTvVipType.setText(vipList.get(which));
                            mVipGrade = mVipInfos.get(which).getId();   // vip 等级代码
                            dialog.dismiss();
                        }
                );
                break;
            case R.id.tv_avdos_submit:
                // 提交
                submit();
                break;
            default:
                break;
        }
    }
}
