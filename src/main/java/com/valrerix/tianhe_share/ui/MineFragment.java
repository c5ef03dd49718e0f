/*
 * Fills the user's "mine" page with a profile header, ID verification status, VIP badges, a VIP
 * application progress bar and a set of shortcuts to other screens. MainViewModel is the only data
 * source: initData and onResume send requests, and pull-to-refresh asks again for user and
 * subscribe data. Observers registered in onCreatedViewModel write each result into the views and
 * into fields (userData, mUserVipApplyBean, vipPregressData) that the click handler reads later.
 * Clicks on the bound views are routed by view id through one switch, which mostly opens
 * activities through ActivityUtils.
 */
package com.valrerix.tianhe_share.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.UserVipApplyBean;
import com.valrerix.tianhe_share.bean.VipAllEquityBean;
import com.valrerix.tianhe_share.bean.VipProgressBean;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.ui.base.BaseUserNetFragment;
import com.valrerix.tianhe_share.ui.mine.MyBillActivity;
import com.valrerix.tianhe_share.ui.mine.coupon.NewCouponAcivity;
import com.valrerix.tianhe_share.ui.mine.passenger.UserCommonlyInfoActivity;
import com.valrerix.tianhe_share.ui.mine.vip.VipApplyActivity;
import com.valrerix.tianhe_share.ui.mine.vip.VipCertificationAcitivity;
import com.valrerix.tianhe_share.ui.salesman.SalesmanActivity;
import com.valrerix.tianhe_share.ui.setting.AccountAndSecurityActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DisplayUtil;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.viewmodel.MainViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseUserNetFragment<MainViewModel> {


    @BindView(R.id.cl_fm_mine_header)
    ConstraintLayout mRlHeader;
    @BindView(R.id.iv_fm_head)
    ImageView mIvHead;
    @BindView(R.id.tv_fm_name)
    TextView mTvName;
    @BindView(R.id.tv_fm_certificate_stats)
    TextView mTvCertificateStats;
    @BindView(R.id.vf_fm)
    ViewFlipper mViewFlipper;
    @BindView(R.id.tv_fm_vip_mark)
    TextView mTvVipMark;
    @BindView(R.id.tv_fm_certificate_type)
    TextView mTvCertificateType;
    @BindView(R.id.ll_fm_order)
    LinearLayout mLlOrderBar;
    @BindView(R.id.tv_fm_mine_subscribe)
    TextView mTvMineSubscribe;
    @BindView(R.id.tv_fm_deal_on_site)
    TextView mTvDealOnSite;
    @BindView(R.id.tv_fm_pay_successful)
    TextView mTvPaySuccessful;
    @BindView(R.id.ll_fm_vip_subscribe_bar)
    LinearLayout mLlSubscribeBar;
    @BindView(R.id.vip_label_flowlayout)
    TagFlowLayout vip_label_flowlayout;
    @BindView(R.id.srl_fm)
    SmartRefreshLayout mSrl;
    @BindView(R.id.ll_fm_share_app)
    LinearLayout mTvShareApp;

    /**
     * Rebuilt on each successful equity response; holds one badge image URL per equity entry.
     */
    private TagAdapter<String> mVipImgAdapter;
    /**
     * Keeps the text colors from the layout so a later AUTH_SUCCESS status can restore them after
     * a gray status was shown.
     */
    private ColorStateList mCertificateStatsColors;
    private List<Integer> vipImg = new ArrayList<>();
    /**
     * Last subscribe result that had a state other than 9; the deal-on-site click passes its state
     * on.
     */
    private UserVipApplyBean mUserVipApplyBean;
    /**
     * Latest non-null user from the user observer; the subscribe observer reads its type to choose
     * the bar colors.
     */
    private UserBean userData;
    /**
     * Set on a salesman click from the current value of the user LiveData.
     */
    private UserBean userBean;
    /**
     * Set to 1 once an equity list with at least one entry arrives; nothing here sets it back to
     * 0.
     */
    private int youhsenqing;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public int getStatusBarType() {
        return 33;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Puts a settings icon in the title bar; it opens the same page as the ll_fm_settings_app
        // shortcut.
        setRightImage(R.drawable.icon_setting_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.toSettingActivity(context);
            }
        });

    }


    @Override
    protected void initView() {
        // Read before any status update can turn the text gray, so the color restored later is the
        // one from the layout; the observer still checks for null.
        mCertificateStatsColors = mTvCertificateStats.getTextColors();
        initFlipper();
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh asks again only for user and subscribe data. Both observers call
                // finishRefresh, so the spinner stops when the first of the two answers. Equity
                // and progress are not reloaded here.
                viewModel.requestUserData();
                viewModel.requestVipSubscribeInfo();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the page comes back to the front, so VIP changes made in other screens
        // appear on return; user data is not requested here.
        viewModel.requestVipSubscribeInfo();
        viewModel.requestVipAllEquity();
        viewModel.requestVipProgress();
    }

    @Override
    protected void onCreatedViewModel(MainViewModel viewModel) {
        super.onCreatedViewModel(viewModel);

        viewModel.getUserLive().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                // The dialog and the refresh spinner are closed before the null check, so an empty
                // user result does not leave either of them on screen.
                dismissLoadingDialog();
                mSrl.finishRefresh();
                if (userBean == null) {
                    return;
                }
                userData = userBean;
                mTvName.setText(userBean.getNickName());
                //设置用户状态
                for (Constants.IdCardStatus status : Constants.IdCardStatus.values()) {
                    if (userBean.getIdcardStatus() == status.getCode()) {
                        String name = status.getName();
                        mTvCertificateStats.setText(name);

                        // A status other than AUTH_SUCCESS switches the text to gray.
                        // AUTH_SUCCESS restores the color the text had in the layout.
                        if (userBean.getIdcardStatus() != Constants.IdCardStatus.AUTH_SUCCESS.getCode()) {
                            mTvCertificateStats.setTextColor(getResources().getColor(R.color.font_gray));
                        } else if (mCertificateStatsColors != null) {
                            mTvCertificateStats.setTextColor(mCertificateStatsColors);
                        }
                    }
                }
                //加载头像
                GlideUtils.loadPic(context, userBean.getHeadImg(), mIvHead);
            }

        });
        viewModel.getAllEquityLive().observe(this, new Observer<VipAllEquityBean>() {
            @Override
            public void onChanged(VipAllEquityBean allEquityBean) {
                // Badges are replaced only on the success code; any other code leaves the old
                // badges in place.
                if (allEquityBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    List<VipAllEquityBean.DataBean> data = allEquityBean.getData();
                    if (data.size()>0){
                        youhsenqing=1;
                    }

                    //此处设置VIP列表

                    initFlow(data);
                }
            }
        });
        // The no-argument overload registers the progress observer, which only stores data for the
        // click handler; the next call registers the subscribe observer.
        initFlow();
        initVipApplyFlow();

    }

    private void initFlipper() {
        // Shows the next child every 2000 ms, that is every 2 seconds, for as long as the flipper
        // runs.
        mViewFlipper.setFlipInterval(2000);
        mViewFlipper.startFlipping();
    }


    private void initFlow(List<VipAllEquityBean.DataBean> data) {
        List<String> images = new ArrayList<>();
        final LayoutInflater mInflater = LayoutInflater.from(context);
        // URLs are added in list order, so badge positions follow the order of the server data.
        for (int i = 0; i < data.size(); i++) {
            images.add(data.get(i).getGradeRoundImage());
        }
        mVipImgAdapter = new TagAdapter<String>(images) {
            @Override
            public View getView(FlowLayout parent, int position, String pic) {
                // Inflated without attaching to the parent, so the flow layout can add each badge
                // itself at its position.
                ImageView tv = (ImageView) mInflater.inflate(R.layout.vip_label,
                        vip_label_flowlayout, false);
                GlideUtils.loadPic(context, pic, tv);
                return tv;
            }
        };

        vip_label_flowlayout.setAdapter(mVipImgAdapter);

          }

    @Override
    protected void initData() {
        // Only the user observer closes this dialog, so it stays open until a user value is
        // posted, although this method requests only equity and progress.
        showLoadingDialog();
        viewModel.requestVipAllEquity();
        viewModel.requestVipProgress();

    }

    @Nullable
    @Override
    protected MainViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the model to this fragment, so the model is not
        // shared with the host activity.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }
    private void initVipApplyFlow() {

        viewModel.getSubscribeLive().observe(this, new Observer<UserVipApplyBean>() {
            @Override
            public void onChanged(UserVipApplyBean vipApplyBean) {
                // Also ends the refresh, since a refresh asks for this data too.
                mSrl.finishRefresh();
                // A null result or state 9 hides the bar and returns before mUserVipApplyBean is
                // updated, so a deal-on-site click still sees the previous application.
                if (vipApplyBean == null ||vipApplyBean.getState()==9) {
                    showVipApplyFlowBar(false);
                    return;
                } else {
                    showVipApplyFlowBar(true);
                }
                mUserVipApplyBean = vipApplyBean;

                //电销,下单 2才能继续操作
                //只要是审核不通过,改变模块颜色
                if (userData.getType() != 2 && vipApplyBean.getState() >= 1) {
                    mTvDealOnSite.setTextColor(getResources().getColor(R.color.font_red));
                    mTvDealOnSite.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_mine_flow_auth_red), null, null);
                }

                //只要不是未支付
                if (userData.getType() != 2 && vipApplyBean.getState() >= 9) {
                    mTvPaySuccessful.setTextColor(getResources().getColor(R.color.font_red));
                    mTvPaySuccessful.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_mine_flow_pay_red), null, null);
                }

                //改变状态图标
                if (vipApplyBean.getState() == -9) {
                    mTvDealOnSite.setTextColor(getResources().getColor(R.color.font_yellow));
                    mTvDealOnSite.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_mine_flow_auth_orange), null, null);
                }
            }
        });
    }

    //是否显示会员申请流程
    private void showVipApplyFlowBar(boolean isShow) {
        if (isShow) {
            mLlSubscribeBar.setVisibility(View.VISIBLE);
            // The visible bar needs 50 dp of top padding on the order row, converted to pixels for
            // this screen; hiding it sets the top back to 0. The bottom padding is kept, and left
            // and right padding are always set to 0.
            mLlOrderBar.setPadding(0, DisplayUtil.dip2px(context, 50), 0, mLlOrderBar.getPaddingBottom());
        } else {
            mLlSubscribeBar.setVisibility(View.GONE);
            mLlOrderBar.setPadding(0, 0, 0, mLlOrderBar.getPaddingBottom());
        }
    }


    @OnClick({R.id.ll_fm_info_auth, R.id.ll_fm_mine_coupon, R.id.ll_fm_mine_bill,
            R.id.ll_fm_bank_card, R.id.ll_fm_vip_center, R.id.iv_fm_vip_center, R.id.iv_fm_head, R.id.tv_fm_name,
            R.id.tv_fm_all_order, R.id.tv_fm_change_order, R.id.ll_fm_salesman_info,
            R.id.tv_fm_unpaid_order, R.id.tv_fm_certificate_type, R.id.tv_fm_deal_on_site,
            R.id.tv_fm_vip_mark, R.id.ll_fm_commonly_info, R.id.ll_fm_settings_app,R.id.ll_fm_share_app,R.id.to_message_fragment})
    void onClick(View view) {
        // The ids listed in the annotation above decide which views reach this switch; an id with
        // no case here does nothing.
        switch (view.getId()) {
            //认证
            case R.id.ll_fm_info_auth:
                ActivityUtils.toCertificationActivity(context);
                break;
            //VIP会员中心,
            case R.id.iv_fm_vip_center:
                ActivityUtils.toVipActivity(context);
                break;

            //VIP认证
            case R.id.tv_fm_vip_mark:
                ActivityUtils.to(context,VipCertificationAcitivity.class);
                break;

            //会员申请:有状态为0、1、9的申请进度时进入认证页,否则进入申请页
            case R.id.tv_fm_certificate_type:
                UserBean value = UserLiveData.userLive.getValue();
                // The list stays null until the first successful progress response, and both a
                // null list and a list without a matching state lead to the apply page. For
                // example, states [2, 1] match on the second entry and open the certification
                // page.
                if(vipPregressData!=null){
                    for (int i = 0; i < vipPregressData.size(); i++) {
                        if(vipPregressData.get(i).getState()==0||vipPregressData.get(i).getState()==1||vipPregressData.get(i).getState()==9){
                            ActivityUtils.to(context,VipCertificationAcitivity.class);
                            return;
                        }
                    }
            }
                ActivityUtils.to(context,VipApplyActivity.class);
                break;

            //发票
            case R.id.ll_fm_mine_bill:
                ActivityUtils.to(context, MyBillActivity.class);
                break;

            case R.id.ll_fm_settings_app:
              ActivityUtils.toSettingActivity(context);
               break;
            //优惠卷
            case R.id.ll_fm_mine_coupon:
                ActivityUtils.to(context, NewCouponAcivity.class);
                break;

            //银行卡管理
            case R.id.ll_fm_bank_card:
                ActivityUtils.toBankcardActivity(context);
                break;
            //出行以及常用信息
            case R.id.ll_fm_commonly_info:
                ActivityUtils.to(context, UserCommonlyInfoActivity.class);
                break;

            //基本信息
            case R.id.iv_fm_head:
            case R.id.tv_fm_name:
                ActivityUtils.to(context, AccountAndSecurityActivity.class);

                break;

            //业务经理
            case R.id.ll_fm_salesman_info:

                // The user value comes straight from the LiveData. No user or type 0 goes to the
                // extension VIP page, which sends a missing user to login; every other type goes
                // to the salesman page.
                userBean = viewModel.getUserLive().getValue();
                if (userBean == null || userBean.getType() == 0) {
                    ActivityUtils.toExtensionVipActivity(context);
                } else {
                    ActivityUtils.to(context, SalesmanActivity.class);
                }

                break;

            //我的所有订单
            case R.id.tv_fm_all_order:
                // The argument picks the order list tab: 0 for all, 1 for unpaid and 4 for changed
                // orders.
                ActivityUtils.toMineOrderActivity(context,0);
                break;


            //未支付订单
            case R.id.tv_fm_unpaid_order:
                ActivityUtils.toMineOrderActivity(context, 1);
                break;


            //改签订单
            case R.id.tv_fm_change_order:
                ActivityUtils.toMineOrderActivity(context, 4);

                break;


            //电销流程
            case R.id.tv_fm_deal_on_site:

                // Passes the state of the last application shown in the bar, so the next screen
                // can start from the matching step.
                ActivityUtils.toVipDealOnSiteActivity(context, mUserVipApplyBean.getState());
                break;

            //分享给朋友
            case R.id.ll_fm_share_app:
                String url = "http://203.0.113.10/oph5/app/#/share?v1";
                ActivityUtils.toWebActivity(getActivity(),url,"分享推荐",true);
                break;

            case R.id.to_message_fragment: {
                //跳转
                Intent intent = new Intent();
                intent.setClass(context, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position", 1);
                bundle.putInt("id",1);
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
                break;
        }
    }

    @Override
    protected void onLoginFail() {
        // When login fails, the user is sent to the main activity, with 0 passed as its argument.
        ActivityUtils.toMainActivity(context,0);
    }
    /**
     * Package-private and null until the first successful progress response; each later success
     * replaces it, and failed responses keep the old list.
     */
    List<VipProgressBean.DataBean> vipPregressData;
    private void initFlow() {
        viewModel.getVipProgressLive().observe(this, new Observer<VipProgressBean>() {
            @Override
            public void onChanged(VipProgressBean bean) {
                // Only a success code updates the stored list; no views change here, since only
                // the certificate-type click reads this data.
                if (bean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                     vipPregressData = bean.getData();
                }
            }
        });
    }
}
