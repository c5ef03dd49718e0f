/*
 * Reuses the relatives screen layout for changing a relative's authentication, keyed by
 * relativesId from the intent. It replaces the parent's setup: the manage button is hidden, the
 * list is filled from the passenger list request, and its own adapter and click listener are bound
 * over the inherited mList. Adding info opens the edit screen for a result, and an OK result under
 * BACK_REQUEST_CODE finishes this screen. Change responses show success or limit dialogs; any
 * other failure shows the message as a toast and closes the screen.
 */
package com.valrerix.tianhe_share.ui.mine.vip.relative;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.UserCommonlyInfoBinder;
import com.valrerix.tianhe_share.bean.PassengerBean;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.PassengerListDto;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.listener.OnConfirmClickListener;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.ScreenUtils;
import com.valrerix.tianhe_share.viewmodel.PassengerViewModel;
import com.valrerix.tianhe_share.widget.NoticeDialog;
import com.valrerix.tianhe_share.widget.RelativesAuthPopWindow;

import me.drakeet.multitype.MultiTypeAdapter;

public class RelativesChangeActivity extends RelativesActivity {

    /**
     * Request code for the edit screen; an OK result under it finishes this screen.
     */
    private static final int BACK_REQUEST_CODE = 4097;
    public static final String KEY_RELATIVE_ID = "relativesId";

    /**
     * Separate from the parent's private adapter, which stays unset because initView is overridden
     * without calling super.
     */
    private MultiTypeAdapter mAdapter;
    @BindView(R.id.tv_ar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_ar_manage)
    TextView mTvManage;
    @BindView(R.id.ll_ar_add_info)
    LinearLayout mLlAddInfo;
    /**
     * Defaults to 0 when the extra is absent; it is passed to the edit screen.
     */
    private int relativesId;
    private final PassengerListDto mHttpResult = new PassengerListDto();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("");
        setRightImage(R.drawable.icon_question_mark_gray, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuestionPop();
            }
        });
    }

    @Override
    protected void initView() {
        mTvTitle.setText("亲属认证变更");
        relativesId = getIntent().getIntExtra(KEY_RELATIVE_ID, 0);

        // Hidden because onClick here does nothing for the manage view and no edit mode is used.
        mTvManage.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Built over the inherited mList; unlike the parent, no pull-to-refresh listener is
        // attached.
        mAdapter = new MultiTypeAdapter(mList);
        UserCommonlyInfoBinder binder = new UserCommonlyInfoBinder();
        mAdapter.register(PassengerBean.class, binder);
        binder.setOnItemClickListener(itemClickListener);
        rvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Unlike the parent, no loading dialog is shown for this request.
        viewModel.requestPassengerListData();
    }

    @Override
    protected void onCreatedViewModel(PassengerViewModel viewModel) {
        // super is not called, so the parent's relative-list and auth observers are not registered
        // on this screen.
        viewModel.getPassengerListLive()
                .observe(this, new Observer<PassengerListDto>() {
                    @Override
                    public void onChanged(PassengerListDto httpResult) {
                        if (isOk(httpResult)) {
                            mList.clear();
                            mList.addAll(httpResult.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
        viewModel.getChangeRelativeLive()
                .observe(this, new Observer<BaseHttpDto>() {
                    @Override
                    public void onChanged(BaseHttpDto httpResult) {
                        if (isOk(httpResult)) {
                            showNoticePop("提交成功", R.drawable.icon_pop_notice_success, "请待审核后即可使用");
                        } else if(Constants.ResultCode.RELATIVES_LIMIT.getCode() == httpResult.code){
                            showNoticePop("提交失败", R.drawable.icon_pop_notice_fail, "添加亲属超过规定数额");
                        } else {
                            showToast(httpResult.message);
                            finish();
                        }
                    }
                });
    }

    @Override
    @OnClick({R.id.ll_ar_add_info})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_ar_add_info:
                ActivityUtils.toUserCommonlyInfoEditActivity(this, 
                     2,relativesId,BACK_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, so the parent's code-33 reload still applies; only BACK_REQUEST_CODE
        // closes the screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == BACK_REQUEST_CODE) {
                finish();
            }
        }
    }


    private void showNoticePop( String title,int imgId, String content) {
        final NoticeDialog dialog = new NoticeDialog(context);
        dialog.setSecondTitle(title)
                .setImg(imgId)
                .setContent(content)
                .setShowCloseBar(true)
                .show();
    }

    /**
     * item点击事件
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int p) {
            // Items whose check flag is set are blocked with a toast before the view check.
            if (mList.get(p).isCheckFlag()) {
                showToast(getResources().getString(R.string.relative_clock));
                return;
            }
            if (view.getId() == R.id.ll_iuci_content) {
                //认证
               showAuthPop(p);
            }
        }
    };

    private void showAuthPop(int pos) {
        RelativesAuthPopWindow popupWindow = new RelativesAuthPopWindow(context);
        popupWindow.setWidth(ScreenUtils.getScreenWidth(this) * 2 / 3);
        // Either button only dismisses the popup; the dismiss listener then restores the
        // background.
        popupWindow.setOnPopClickListener(new OnConfirmClickListener<RelativesAuthPopWindow>() {
            @Override
            public void onCancel(RelativesAuthPopWindow window) {
                popupWindow.dismiss();
            }

            @Override
            public void onSure(RelativesAuthPopWindow window) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ScreenUtils.darkenBackground(this, 0.6f);
        popupWindow.showAtLocation(mLlContent, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.darkenBackground(RelativesChangeActivity.this, 1f);
            }
        });
    }
}
