/*
 * Shows the salesman's balance, withdrawn and income totals above a two-page pager of budget
 * detail lists, with a radio group acting as tabs. initView gives the pager adapter typeList and
 * loads the user's avatar. initData fills typeList, requests the statistics and clicks the first
 * tab. The observer set up in onCreatedViewModel writes the three totals when the response is ok.
 * Tab clicks move the pager, and page selections check the matching tab, so the two stay in step.
 */
package com.valrerix.tianhe_share.ui.salesman.business;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.SalesmanBudgetDetailPagerAdapter;
import com.valrerix.tianhe_share.bean.SalesmanBudgetStatisticsBean;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.dto.SalesmanBudgetStatisticsDto;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.viewmodel.SalesmanViewModel;

import java.util.ArrayList;
import java.util.List;

public class SalesmanBudgetDetailActivity  extends BaseUserNetActivity<SalesmanViewModel> {

    @BindView(R.id.iv_asbd_header)
    ImageView mIvHeader;
    @BindView(R.id.tv_asbd_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_asbd_cash_out)
    TextView mTvCashOut;
    @BindView(R.id.tv_asbd_income)
    TextView mTvIncome;
    @BindView(R.id.vp_asbd_content)
    ViewPager mVpContent;
    @BindView(R.id.rg_asbd_title)
    RadioGroup mRgTitle;

    /**
     * Budget type for each page, in page order; this list is passed to the pager adapter in
     * initView and filled in initData.
     */
    private final List<Integer> typeList = new ArrayList<>();


    @Override
    protected int getContentViewId() {
        return R.layout.activity_salesman_business_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("业务明细");
    }

    @Override
    protected void initView() {
        // The adapter receives typeList here; its two entries are added in initData.
        SalesmanBudgetDetailPagerAdapter pagerAdapter = new SalesmanBudgetDetailPagerAdapter(getSupportFragmentManager(), typeList);
        mVpContent.setAdapter(pagerAdapter);

        // The avatar comes from the user value already held by the view model.
        UserBean userBean = viewModel.getUserLive().getValue();
        String headImg = userBean.getHeadImg();
        GlideUtils.loadHead(context, headImg, mIvHeader);
    }

    @Override
    protected void initData() {
        // Entry 0 is null and entry 1 is 1, one entry per page; the list fragment stores null as
        // -1 in its arguments.
        typeList.add(null);
        typeList.add(1);
        viewModel.requestBudgetStatistics();
        // performClick goes through the debouncing listener to onClick, which sets the pager to
        // page 0.
        mRgTitle.getChildAt(0).performClick();
    }

    @Override
    protected SalesmanViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SalesmanViewModel.class);
    }

    @Override
    protected void onCreatedViewModel(SalesmanViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
        viewModel.getBudgetStatisticsLive().observe(this, new Observer<SalesmanBudgetStatisticsDto>() {
            @Override
            public void onChanged(SalesmanBudgetStatisticsDto salesmanBaseDto) {
                // When isOk fails, the three totals keep their previous text.
                if ( isOk(salesmanBaseDto) ) {
                    SalesmanBudgetStatisticsBean salesmanBudgetStatisticsBean = salesmanBaseDto.getData();
                    mTvBalance.setText(String.valueOf(salesmanBudgetStatisticsBean.getBalance()));
                    mTvCashOut.setText(String.valueOf(salesmanBudgetStatisticsBean.getWithdrawMoney()));
                    mTvIncome.setText(String.valueOf(salesmanBudgetStatisticsBean.getIncomeMoney()));
                }
            }
        });
    }

    @OnClick({R.id.rb_asbd_budget, R.id.rb_asbd_cash_out})
    void onClick( View view) {
        // Compares the clicked view's id with each child of the group; the matching child's index
        // becomes the page index. For example, a click on the child at index 1 selects page 1, so
        // the tab order must follow typeList order.
        for (int i = 0; i < mRgTitle.getChildCount(); i++) {
            if ( mRgTitle.getChildAt(i).getId() == view.getId() ) {
                mVpContent.setCurrentItem(i);
            }
        }
    }

    /**
     * Called from the binding's onPageSelected; it casts the child at the page position to
     * RadioButton. The group therefore needs a RadioButton at every page index.
     */
    @OnPageChange(R.id.vp_asbd_content)
    void onPageChange(int position) {
        ((RadioButton) mRgTitle.getChildAt(position)).setChecked(true);
    }

}
