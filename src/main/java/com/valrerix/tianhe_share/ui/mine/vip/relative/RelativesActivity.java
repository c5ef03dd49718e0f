/*
 * Shows the member's relatives in a pull-to-refresh list and lets the user authenticate, edit or
 * add relatives. The intent's usergradeId goes with every list request. Each successful LiveData
 * result replaces the contents of mList and refreshes the adapter built over it. Tapping an item
 * either opens an authentication popup or opens the edit screen, depending on the item type and on
 * the binder's edit mode, which the manage button toggles. A successful authentication shows a
 * dialog and reloads the list. Popups dim the background with factor 0.6 and restore factor 1 when
 * they close.
 */
package com.valrerix.tianhe_share.ui.mine.vip.relative;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.UserCommonlyInfoBinder;
import com.valrerix.tianhe_share.bean.PassengerBean;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.RelativeListDto;
import com.valrerix.tianhe_share.listener.OnConfirmClickListener;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.ScreenUtils;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.viewmodel.PassengerViewModel;
import com.valrerix.tianhe_share.widget.NoticeDialog;
import com.valrerix.tianhe_share.widget.RelativesAuthPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class RelativesActivity extends BaseUserNetActivity<PassengerViewModel> {

    public static final String KEY_TYPE = "type";

    private static final int REQUEST_CODE = 1;

    /**
     * Shared with the item click logic: its isShowEditableBtn flag decides whether a tap
     * authenticates or edits.
     */
    private UserCommonlyInfoBinder mBinder;
    /**
     * The one list instance behind the adapter; reloads clear and refill it in place, so the
     * adapter keeps reading the same object. Protected and final so the change screen fills this
     * same list.
     */
    protected final List<PassengerBean> mList = new ArrayList<>();
    private MultiTypeAdapter mAdapter;

    @BindView(R.id.rv_ar_content)
    RecyclerView rvList;
    @BindView(R.id.ll_ar_content)
    LinearLayout mLlContent;
    @BindView(R.id.srl_ar_content)
    SmartRefreshLayout mSrl;
    /**
     * Grade id from the launching intent, passed unchanged to every list request and to the edit
     * screen; it stays null if the extra is absent.
     */
    String usergradeId;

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
    protected int getContentViewId() {
        return R.layout.activity_relatives;
    }

    @Override
    protected void initData() {
        // Every later reload, including pull-to-refresh and the post-auth refresh, reuses this
        // field.
        usergradeId = getIntent().getStringExtra("usergradeId");
        StringUtils.isNotBlank(usergradeId);
        // The loading dialog shown next is dismissed by the relative-list observer when the
        // response arrives.
        viewModel.requestRelativeList(usergradeId);
        showLoadingDialog();
    }

    @Override
    protected PassengerViewModel initViewModel() {
        return ViewModelProviders.of(this).get(PassengerViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter reads mList directly, so changes to the list appear after
        // notifyDataSetChanged.
        mAdapter = new MultiTypeAdapter(mList);
        mBinder = new UserCommonlyInfoBinder();
        mAdapter.register(PassengerBean.class, mBinder);
        // itemClickListener is a field initialized with the instance, so it is already non-null
        // when it is handed to the binder here.
        mBinder.setOnItemClickListener(itemClickListener);
        rvList.setAdapter(mAdapter);

        // Pull-to-refresh repeats the same request; the list observer ends the refresh animation.
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestRelativeList(usergradeId);
            }
        });
    }

    /**
     * item点击事件
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(View view, int p) {
            // Items with state 1 are blocked first: a toast is shown and neither branch below
            // runs, whichever view was tapped.
            if (mList.get(p).getState() == 1) {
                showToast(getResources().getString(R.string.relative_clock));
                return;
            }
            if (view.getId() == R.id.ll_iuci_content) {
                int type = mList.get(p).getType();
                // Only taps on the item's content view act. Type 1 outside edit mode opens the
                // auth popup, and type 2 in edit mode opens the edit screen; e.g. a type 1 item
                // tapped in edit mode, or a type 2 item outside it, does nothing.
                if (type == 1 && !mBinder.isShowEditableBtn) {
                    //认证
                    showAuthPop(p);
                } else if (type == 2 && mBinder.isShowEditableBtn) {
                    ActivityUtils.toUserCommonlyInfoEditActivity(RelativesActivity.this, mList.get(p), 2, 2,usergradeId);
                }
            }
        }

    };

    @Override
    protected void onCreatedViewModel(PassengerViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
        viewModel.getRelativeListLive().observe(this, new Observer<RelativeListDto>() {
            @Override
            public void onChanged(RelativeListDto relativeListDto) {
                // The refresh indicator and loading dialog are closed before the result check, so
                // they stop on failure too; a failed response leaves the previous list on screen.
                mSrl.finishRefresh();
                dismissLoadingDialog();
                if (isOk(relativeListDto)) {
                    mList.clear();
                    mList.addAll(relativeListDto.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.getAuthRelativeLive().observe(this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(BaseHttpDto baseHttpDto) {
                // Any non-OK auth result shows the over-limit message, whatever the actual cause;
                // on success the list is reloaded so the item's new state appears.
                NoticeDialog dialog = new NoticeDialog(context);
                if (isOk(baseHttpDto)) {
                    //认证成功刷新数据
                    dialog.setContent("去使用会员权限为亲属买票吧");
                    dialog.setSecondTitle("提交成功");
                    dialog.setImg(R.drawable.icon_pop_notice_success);
                    viewModel.requestRelativeList(usergradeId);
                } else {
                    dialog.setContent("添加亲属超过规定数额");
                    dialog.setSecondTitle("提交失败");
                    dialog.setImg(R.drawable.icon_pop_notice_fail);
                }
                dialog.setShowCloseBar(true).show();
            }
        });

    }

    @OnClick({R.id.ll_ar_add_info, R.id.tv_ar_manage})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_ar_add_info:
                ActivityUtils.toUserCommonlyInfoEditActivity(context, 2,usergradeId);
                break;
            case R.id.tv_ar_manage:
                // Flips the binder's edit mode; the same flag gates the item click branches, so
                // toggling swaps which item types react to taps.
                mBinder.changeEditableBtnState(!mBinder.isShowEditableBtn, 2);
                break;
            default:
                break;
        }
    }

    /**
     * 问题Dialog
     */
    protected void showQuestionPop() {
        View view = View.inflate(context, R.layout.pop_relative_auth, null);
        // Width is two thirds of the screen width in integer math, e.g. 1080 px gives 720; height
        // wraps the content.
        PopupWindow popupWindow = new PopupWindow(view, ScreenUtils.getScreenWidth(this) * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Focus, outside touch and a transparent background together let an outside tap or back
        // close the popup without drawing a frame.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The background is dimmed before showing, and the dismiss listener restores factor 1, so
        // every way of closing undims it.
        ScreenUtils.darkenBackground(this, 0.6f);
        popupWindow.showAtLocation(mLlContent, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.darkenBackground(RelativesActivity.this, 1f);
            }
        });
    }

    /**
     * 亲属认证弹框
     */
    private void showAuthPop(int pos) {
        // Uses the same two-thirds width and dimming scheme as the question popup.
        RelativesAuthPopWindow popWindow = new RelativesAuthPopWindow(context);
        popWindow.setWidth(ScreenUtils.getScreenWidth(this) * 2 / 3);
        popWindow.setOnPopClickListener(new OnConfirmClickListener<RelativesAuthPopWindow>() {
            @Override
            public void onCancel(RelativesAuthPopWindow window) {
                window.dismiss();
            }

            @Override
            public void onSure(RelativesAuthPopWindow window) {
                // The id is read when confirm is tapped, so it belongs to whatever item sits at
                // pos then, which can differ if a refresh replaced the list while the popup was
                // open; the result arrives through the auth observer.
                viewModel.authRelative(mList.get(pos).getId());
            }
        });
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        ScreenUtils.darkenBackground(this, 0.6f);
        popWindow.showAtLocation(mLlContent, Gravity.CENTER, 0, 0);

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.darkenBackground(RelativesActivity.this, 1f);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK combined with request code 33 reloads the list; every other result is
        // ignored here.
        if (resultCode == RESULT_OK && requestCode == 33) {
            viewModel.requestRelativeList(usergradeId);
        }
    }
}
