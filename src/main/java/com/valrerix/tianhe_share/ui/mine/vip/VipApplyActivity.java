/*
 * Shows a list of VIP packages from the view model, lets the user select one with a checkbox, and
 * submits a reservation for the selected grade. initData reads the salesman flag and starts the
 * list request. initView sets up the adapter and two observers: the list observer filters and
 * preselects packages, and the apply observer shows a result popup. Selection lives in three
 * places that must agree: vipGradeId, the checked flag on each VipInfoVo, and the lastItem
 * checkbox. Submitting needs a selection and an authenticated ID card; otherwise the user gets a
 * toast or a prompt to certify.
 */
package com.valrerix.tianhe_share.ui.mine.vip;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.VipPackageBinder;
import com.valrerix.tianhe_share.bean.VipInfoBean;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.VipInfoListDto;
import com.valrerix.tianhe_share.bean.vo.VipInfoVo;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.common.VersionVar;
import com.valrerix.tianhe_share.listener.OnConfirmClickListener;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.ScreenUtils;
import com.valrerix.tianhe_share.viewmodel.VipApplyViewModel;
import com.valrerix.tianhe_share.widget.CustomerServicePopWindow;
import com.valrerix.tianhe_share.widget.NoticeDialog;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class VipApplyActivity extends BaseUserNetActivity<VipApplyViewModel> {
    private static final String TAG = "VipApplyActivity";
    private static final int NOTHING = -1;

    //UI
    @BindView(R.id.rv_avs_vip)
    RecyclerView mRvVip;
    @BindView(R.id.ll_avp)
    LinearLayout mLlContent;
    @BindView(R.id.tv_avp_subscribe)
    TextView mTvSubscribe;
    @BindView(R.id.ll_avs_vip)
    LinearLayout mLlVip;

    /**
     * The checkbox currently shown as checked. It stays null until the first tap, when row 0 is
     * taken to be it because the list preselects the first package.
     */
    private CheckBox lastItem;

    //数据
    private String vipGradeId = "";
    private final List<VipInfoVo> mBeanList = new ArrayList<>();
    private MultiTypeAdapter mAdapter;
    /**
     * A value of 1 limits the list to packages whose qyType is 0; any other value shows all of
     * them.
     */
    int salesman;

    @Override
    protected VipApplyViewModel initViewModel() {
        return ViewModelProviders.of(this).get(VipApplyViewModel.class);
    }

    @Override
    protected void initData() {
        // A missing extra yields 0, so callers that don't pass it get the full list.
        salesman = getIntent().getIntExtra("salesmanActivity",0);
        // The results arrive through getVipListLive, which initView observes.
        viewModel.requestVipInfoListData();
    }

    @Override
    protected void initView() {
        setTitleName("会员套餐");
        // The adapter wraps mBeanList itself, so later edits to that list followed by
        // notifyDataSetChanged update the screen.
        mAdapter = new MultiTypeAdapter(mBeanList);
        Log.i(TAG, "initView: ---------------new MultiTypeAdapter(mBeanList);");

        VipPackageBinder binder = new VipPackageBinder();
        binder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Read before the switch because both branches use this package's id.
                String vipId=mBeanList.get(position).getVipInfoBean().getVipId();
                switch (view.getId()) {
                    case R.id.cb_ivp:
                        if (lastItem == null) {
                            // getChildAt counts only the attached rows, so index 0 is the first
                            // row currently laid out.
                            lastItem = (CheckBox) mRvVip.getChildAt(0).findViewById(R.id.cb_ivp);
                        }
                        // Unchecks the previous on-screen box before the model flags are reset and
                        // the new box is checked.
                        lastItem.setChecked(false);
                        //清除所有套餐宽的 选中状态
                        binder.clearAllStatus();
                        mBeanList.get(position).setChecked(true);
                        // Here the selection stores getVipId(), while the initial preselection
                        // below stores getId().
                        vipGradeId = vipId;
                        lastItem = (CheckBox) view;
                        lastItem.setChecked(true);
                        break;
                    case R.id.iv_ivp_arrow:
                    case R.id.ll_ivp_arrow:
                        // Both arrow views open the detail screen for this package without
                        // changing the selection.
                        ActivityUtils.toVipPackageDetailActivity(context, vipId,mBeanList.get(position).getVipInfoBean().getName(),position);
                        break;
                }
            }
        });
        mAdapter.register(VipInfoVo.class, binder);
        mRvVip.setAdapter(mAdapter);
        Log.i(TAG, "initView: --------------- mRvVip.setAdapter(mAdapter);");
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRvVip.setLayoutManager(manager);

        viewModel.getVipListLive().observe(this, new Observer<VipInfoListDto>() {
            @Override
            public void onChanged(VipInfoListDto vipInfoListDto) {
                if (isOk(vipInfoListDto)) {
                    List<VipInfoVo> vipList=new ArrayList<>();
                    //没有会员专属权益的就不能  并且生成vip套餐的id
                    long i=0;
                    for (VipInfoBean beans : vipInfoListDto.getData()) {
                        //没有专属权益
                        if (beans.getGradeListCard().isEmpty()){
                            continue;
                        }
                        vipList.add(new VipInfoVo(beans,i));
                        i++;
                        Log.i(TAG, "onChanged: ---------wwwwwwwwww"+beans.getName()+beans.getId()+"--"+beans.getDiscount()+"--"+beans.getVipId() );
                    }

                    // The first package that will be shown is preselected so subscribing works
                    // without a tap; with no such packages, vipGradeId keeps its earlier value.
                    if (!vipList.isEmpty()) {
                        for (VipInfoVo vo : vipList) {
                            if (salesman != 1 || vo.getVipInfoBean().getQyType() == 0) {
                                vo.setChecked(true);
                                vipGradeId = vo.getVipInfoBean().getId();
                                break;
                            }
                        }
                    }
                    // Cleared before refilling because the adapter holds this same list.
                    mBeanList.clear();

                    List<VipInfoVo> myList=new ArrayList<>();
                    // Filtering runs after preselection on the kept list, so the entries in myList
                    // keep their original i values.
                    if (salesman==1){
                        for (int j=0;j<vipList.size();j++){
                            if (vipList.get(j).getVipInfoBean().getQyType()==0){
                                myList.add(vipList.get(j));
                            }
                        }
                        mBeanList.addAll(myList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mBeanList.addAll(vipList);
                        mAdapter.notifyDataSetChanged();
                    }

                } else {
                    // On failure the list is left unchanged and the response message is shown.
                    showToast(vipInfoListDto.message);
                }
            }
        });
        // sendApplyVip posts the reservation's answer to sendApplyVipLive1.
        viewModel.getSendApplyVipLive1().observe(this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(BaseHttpDto baseHttpDto) {
                // Only code 200 counts as success; both outcomes show the same popup with the
                // service phone.
                if (baseHttpDto.code==Constants.ResultCode.SUCCESS_STATUS.getCode()){
                        showPop("预定成功", "工作人员会尽快联系您", VersionVar.VAL_CUSTOM_SERVICE_PHONE);
                } else {
                        showPop("预定失败", baseHttpDto.message, VersionVar.VAL_CUSTOM_SERVICE_PHONE);
                }
            }
        });
    }

    @OnClick({R.id.tv_avp_subscribe})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_avp_subscribe:
                // Submits only when a package id is held and the current user's id-card status
                // equals AUTH_SUCCESS; the user value is read from the live data at click time.
                if (vipGradeId!=""&&Constants.IdCardStatus.AUTH_SUCCESS.getCode()==viewModel.getUserLive().getValue().getIdcardStatus()){
                    viewModel.sendApplyVip(vipGradeId+"");
                    Log.i(TAG, "onClick: 预约--------------------");
                } else if (vipGradeId.isEmpty()){
                    showToast("请选择需要预约的会员");
                }
                else {
                    // The confirm button leads to certification; cancel just closes the dialog.
                    new NoticeDialog(VipApplyActivity.this.context)
                            .setContent(R.string.warm_unauth)
                            .setOnConfirmClickListener("去认证","取消", new OnConfirmClickListener<NoticeDialog>() {
                                @Override
                                public void onCancel(NoticeDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSure(NoticeDialog dialog) {
                                    dialog.dismiss();
                                    ActivityUtils.toCertificationActivity(context);
                                }
                            }).show();
                }

                break;
        }
    }

    private void showPop(String title, String msg, String content) {
        CustomerServicePopWindow popWindow = new CustomerServicePopWindow(VipApplyActivity.this, title, msg, content);
        // Dims the window to 0.6 while the popup shows; the dismiss listener restores full
        // brightness at 1f.
        ScreenUtils.darkenBackground(VipApplyActivity.this, 0.6f);
        popWindow.showAtLocation(mLlContent, Gravity.CENTER, 0, 0);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.darkenBackground(VipApplyActivity.this, 1f);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_vip_apply;
    }

    @Override
    public int getStatusBarType() {
        return 19;
    }
}
