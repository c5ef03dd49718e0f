/*
 * Lists refund and change orders in a ViewPager driven by a two-button radio group. initView
 * builds the pager adapter from the status-code groups in orderType and checks the first button.
 * Tapping the refund button moves the pager to page 0, and each page change checks the button at
 * the same index.
 */
package com.valrerix.tianhe_share.ui.order;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.MineRefundAndChangePagerAdapter;
import com.valrerix.tianhe_share.common.OrderConstants;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.viewmodel.PlaneOrderViewModel;

public class RefundAndChangeOrderListActivity extends BaseUserNetActivity<PlaneOrderViewModel> {
    @BindView(R.id.vp_aracol)
    ViewPager mVp;
    @BindView(R.id.rg_aracol)
    RadioGroup mRg;
    @BindViews({R.id.rb_aracol_refund, R.id.rb_aracol_change})
    RadioButton[] mRbs;

    /**
     * Passed to the pager adapter; its only row holds the REFUND and REFUND_SUCCESS status codes.
     */
    private final int[][] orderType = {
            {OrderConstants.OrderStatus.REFUND.getCode(), OrderConstants.OrderStatus.REFUND_SUCCESS.getCode()},
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        MineRefundAndChangePagerAdapter mineOrderPagerAdapter = new MineRefundAndChangePagerAdapter(
                getSupportFragmentManager(), orderType);
        mVp.setAdapter(mineOrderPagerAdapter);

        // Checks the refund button to match the pager's initial page 0.
        mRg.check(mRbs[0].getId());
    }

    @OnClick({R.id.rb_aracol_refund, R.id.rb_aracol_change})
    void onClick(View view) {
        // Only the refund button is handled, and it moves the pager to page 0.
        if (view.getId() == R.id.rb_aracol_refund) {
            mVp.setCurrentItem(0);
        }
    }

    @OnPageChange(R.id.vp_aracol)
    void onPageChange(int position){
        // The page position is used as an index into mRbs, where 0 is the refund button and 1 is
        // the change button.
        mRg.check(mRbs[position].getId());
    }

    @Override
    protected PlaneOrderViewModel initViewModel() {
        return ViewModelProviders.of(this).get(PlaneOrderViewModel.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_refund_and_change_order_list;
    }
}
