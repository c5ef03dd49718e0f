/*
 * Salesman home screen: it shows the user's avatar, the salesman's money total and a scrolling
 * banner of commission lines, and sends the page's taps on to other screens. Data comes through
 * SalesmanViewModel. initData reads the current user and asks for the salesman info. The user
 * observer fills the avatar and closes the loading dialog. The money observer stores the result in
 * salesmanData and then rebuilds the banner from it. userBean, cached from the view model, drives
 * every click rule in onClick, and the cash-out path also reads back the money text that the
 * observer wrote.
 */
package com.valrerix.tianhe_share.ui.salesman;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.SalesmanInfoBean;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.listener.OnConfirmClickListener;
import com.valrerix.tianhe_share.ui.base.BaseNetNoTitleActivity;
import com.valrerix.tianhe_share.ui.salesman.business.SalesmanCashOutActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.viewmodel.SalesmanViewModel;
import com.valrerix.tianhe_share.widget.NoticeDialog;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：业务员主页
 */
public class SalesmanActivity extends BaseNetNoTitleActivity<SalesmanViewModel> {

    @BindView(R.id.iv_as_head)
    ImageView mIvHead;
    @BindView(R.id.btn_as)
    Button mBtn;
    @BindView(R.id.tv_as_business_detail)
    TextView mTvBusinessDetail;
    @BindView(R.id.rl_as_content)
    RelativeLayout mRlContent;
    @BindView(R.id.vf_as)
    ViewFlipper mViewFlipper;
    @BindView(R.id.tv_as_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.ll_as_header_bar)
    LinearLayout mLlHeaderBar;
    /**
     * Last user seen. It is set in initData and again by the user observer, and onClick reads it
     * for the type and ID card status checks, so clicks expect it to be non-null.
     */
    private UserBean userBean;
    /**
     * Found with findViewById in initView rather than bound, so it can only be used after initView
     * runs.
     */
    TextBannerView tv_fenrun_banner;
    /**
     * Data from the last salesman info response. initTextBanner builds from it, and while it is
     * null the banner keeps its default lines.
     */
    SalesmanInfoBean.DataBean salesmanData;
    List<SalesmanInfoBean.DataBean.SharingposterListBean> sharingposterList;

    /**
     * Banner lines. initTextBanner replaces this with a new list, so the list passed to the banner
     * in initView is not the one filled later.
     */
    List<String> strList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("天合大使");
    }

    @Override
    protected SalesmanViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SalesmanViewModel.class);
    }

    @Override
    protected void onCreatedViewModel(SalesmanViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
        viewModel.getUserLive().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean user) {
                // Every update, even a null one, closes the dialog opened in initData; a null user
                // then leaves userBean and the avatar unchanged.
                dismissLoadingDialog();
                if (user == null) {
                    return;
                }
                userBean = user;
                GlideUtils.loadHead(context, user.getHeadImg(), mIvHead);
                // Type 0 is handled as not a salesman, since cash-out shows warm_not_salesman for
                // it. Any other type hides the button, so the share text set here is hidden along
                // with it.
                if (user.getType() != 0) {
                    mBtn.setText("我要分享");
                    mBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The user is read straight from the LiveData value, so the view model must already hold a
        // non-null user when initData runs. A missing ID only shows a login toast and requests
        // nothing.
        userBean = viewModel.getUserLive().getValue();
        if (userBean.getId() == null) {
            showToast("请先登录,获取用户信息");
        } else {
            /*
            获取业务员与用户的信息
            * */
            viewModel.requestSalesmanInfo(userBean.getId());
        }
        // Shown on both branches; only the user observer dismisses it.
        showLoadingDialog();
    }

    @Override
    protected void initView() {
        tv_fenrun_banner = findViewById(R.id.tv_fenrun_banner);
        strList.add("152*****212获得佣金25000.0元");
        strList.add("186*****857获得佣金500.0元");
        strList.add("186*****358获得佣金6000.0元");
        tv_fenrun_banner.setDatas(strList);
        // Each salesman info response updates the total text and rebuilds the banner. salesmanData
        // must be assigned first because initTextBanner reads it, and getData() must be non-null
        // here.
        viewModel.getRequestSalesmanMoneyLive().observe(this, new Observer<SalesmanInfoBean>() {
            @Override
            public void onChanged(SalesmanInfoBean salesmanInfoBean) {
                salesmanData = salesmanInfoBean.getData();
                salesmanInfoBean.getData().getMoney();
                mTvTotalMoney.setText(salesmanInfoBean.getData().getMoney());
                initTextBanner();
            }
        });

    }

    /**
     * Rebuilds the banner lines. It starts from the three default lines. If salesman data has
     * arrived, it clears them and adds one line per entry in getUserdistributionList(), so an
     * empty list leaves the banner with no lines.
     */
    private void initTextBanner() {
        strList = new ArrayList<>();
        strList.add("152*****212获得佣金25000.0元");
        strList.add("186*****857获得佣金500.0元");
        strList.add("186*****358获得佣金6000.0元");

        if (salesmanData != null) {
            strList.clear();
            for (int i = 0; i < salesmanData.getUserdistributionList().size(); i++) {

                // Every line uses the salesman's own tel and its entry's money.
                String phoneNum = salesmanData.getTel();
                String time = salesmanData.getUserdistributionList().get(i).getTime();
                Long currentTime = System.currentTimeMillis();
                // 隐藏手机号中间4位
                java.lang.String regex = "(\\d{3})\\d{4}(\\d{4})";
                String replacement = "$1****$2";
                String numstr = phoneNum.replaceAll(regex, replacement);
                StringBuffer sb = new StringBuffer();
                String str = sb.append(numstr).append("获得佣金").append(salesmanData.getUserdistributionList().get(i).getMoney()).append("元").toString();
                strList.add(str);
            }
            tv_fenrun_banner.setDatas(strList);

        } else {
            tv_fenrun_banner.setDatas(strList);
        }
        tv_fenrun_banner.setDatas(strList);

    }


    @Override
    public int getStatusBarType() {
        return 19;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_salesman;
    }

    @OnClick({R.id.as_buy, R.id.as_share, R.id.btn_as, R.id.tv_as_how, R.id.tv_as_advise, R.id.tv_as_help_center, R.id.tv_as_business_detail, R.id.tv_as_cash_out, R.id.tv_as_rank, R.id.tv_as_my_invite_code})
    void onClick(View view) {
        switch (view.getId()) {
            // Type 0 without a successful ID check gets the certification dialog. Type 0 that is
            // already verified does nothing. Any other type opens the poster list.
            case R.id.btn_as:
                //分享 未认证提示认证
                if (userBean.getType() == 0 &&
                        Constants.IdCardStatus.AUTH_SUCCESS.getCode() != userBean.getIdcardStatus()) {
                    showCertificatePop();
                } else if (userBean.getType() != 0) {
                    ActivityUtils.to(context, SalesmanPosterListActivity.class);
                }
                break;
            case R.id.tv_as_business_detail:
                ActivityUtils.toSalesmanBudgetDetailActivity(context);
                break;
            case R.id.tv_as_how:
                ActivityUtils.toWebActivity(activity, "http://203.0.113.10/oph5/app/#/strategy?v1", "怎么赚钱");
                break;
            case R.id.tv_as_advise:
                showToast(R.string.warm_in_develop);
                break;
            case R.id.tv_as_help_center:
                ActivityUtils.toWebActivity(activity, "http://203.0.113.10/oph5/app/#/help?v1", "帮助中心");
                break;
            case R.id.as_share:
                //分享赚佣金
                ActivityUtils.to(context, SalesmanPosterListActivity.class);
                break;
            case R.id.as_buy:
                //立即成为天合大使
                ActivityUtils.toExtensionVipActivity(context);
                break;
            // Checks run in this order: date window, salesman type, ID verification, non-zero
            // balance. The first failing check shows its message and stops.
            case R.id.tv_as_cash_out:
                // 每月20-25号才允许提现
                String time = DateUtils.getCurrentTime();
                // Takes the last two characters of DateUtils.getCurrentTime(), so the window test
                // holds only if that string ends with a two-digit day of month. A string ending in
                // 23 passes; one ending in 05 or 26 fails.
                String currentDay = time.substring(time.length() - 2, time.length());
                if (currentDay.equals("20") || currentDay.equals("21") || currentDay.equals("22") || currentDay.equals("23") || currentDay.equals("24") || currentDay.equals("25")) {
                    if (userBean.getType() == 0) {
                        showToast(R.string.warm_not_salesman);
                        return;
                    }
                    if (Constants.IdCardStatus.AUTH_SUCCESS.getCode() != userBean.getIdcardStatus()) {
                        showCertificatePop();
                        return;
                    }
                    // The balance is parsed back from the text set by the money observer, so that
                    // text must be a plain number by then. "0.00" counts as zero, and non-numeric
                    // text makes parseDouble throw NumberFormatException.
                    if (Double.parseDouble(mTvTotalMoney.getText().toString())==0){
                            ToastUtils.showToast(SalesmanActivity.this,"您的可提现余额为0");
                            return;
                        }
                    ActivityUtils.to(context, SalesmanCashOutActivity.class);
                }else {
                    ToastUtils.showToast(SalesmanActivity.this,"每月20~25号方可提现");
                }

                break;
            case R.id.tv_as_rank:
                showToast(R.string.warm_in_develop);
                break;
            case R.id.tv_as_my_invite_code:
                //我的邀请码
                startActivity(new Intent(context, SalesmanPosterListActivity.class));
                break;
        }
    }

    /**
     * Certification prompt with no close bar. 去认证 dismisses the dialog and opens certification; 取消
     * only dismisses it.
     */
    private void showCertificatePop() {
        NoticeDialog dialog = new NoticeDialog(context);
        dialog.setContent(R.string.warm_unauth, getResources().getColor(R.color.font_black)).setShowCloseBar(false).setOnConfirmClickListener("去认证", "取消", new OnConfirmClickListener<NoticeDialog>() {

                    @Override

                    public void onCancel(NoticeDialog npo) {
                        npo.dismiss();
                    }

                    @Override
                    public void onSure(NoticeDialog npo) {
                        npo.dismiss();
                        ActivityUtils.toCertificationActivity(context);
                    }
                });
        dialog.show();
    }
}
