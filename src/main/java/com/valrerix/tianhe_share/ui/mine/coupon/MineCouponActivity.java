/*
 * Coupon screen with three tabs: a ViewPager holds one page per coupon status, and three radio
 * buttons mirror it. Clicking a button moves the pager, and a page change checks the matching
 * button. The two stay in step only while the button order, the status list order and the pager
 * positions agree.
 */
package com.valrerix.tianhe_share.ui.mine.coupon;

import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.MineCouponPagerAdapter;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.viewmodel.CouponViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 会员权益
 */
public class MineCouponActivity extends BaseUserNetActivity<CouponViewModel> {

    @BindView(R.id.vp_amc_content)
    ViewPager mVpContent;

    @BindViews({R.id.rb_amc_not_use, R.id.rb_amc_already_use, R.id.rb_amc_overdue})
    RadioButton[] mRbs;

    /**
     * Status codes in tab order: NOT_USE, ALREADY_USE, OVERDUE. The list is static and filled once
     * by the initializer, so every instance's adapter gets the same three entries.
     */
    static private List<Integer> list = new ArrayList<>();

    static {
        list.add(Constants.CouponStatus.NOT_USE.getCode());
        list.add(Constants.CouponStatus.ALREADY_USE.getCode());
        list.add(Constants.CouponStatus.OVERDUE.getCode());
    }

    @Override
    protected CouponViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CouponViewModel.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mine_coupon;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleName("会籍权益");
        MineCouponPagerAdapter pagerAdapter = new MineCouponPagerAdapter(getSupportFragmentManager(),list);
        mVpContent.setAdapter(pagerAdapter);
        // The first button is checked to match the pager's initial page, 0.
        mRbs[0].setChecked(true);
    }

    @OnClick({R.id.rb_amc_not_use, R.id.rb_amc_already_use, R.id.rb_amc_overdue})
    void onClick(View rb) {
        switch (rb.getId()) {
            case R.id.rb_amc_not_use:
                mVpContent.setCurrentItem(0);
                break;
            case R.id.rb_amc_already_use:
                mVpContent.setCurrentItem(1);
                break;
            case R.id.rb_amc_overdue:
                mVpContent.setCurrentItem(2);
                break;

            default:
                break;
        }
    }

    @OnPageChange(R.id.vp_amc_content)
    void onPageChange(int position) {
        // position indexes mRbs directly, so the pager must not have more than three pages.
        mRbs[position].setChecked(true);
    }

}
