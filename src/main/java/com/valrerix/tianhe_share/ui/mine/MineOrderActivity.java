/*
 * Order list screen: a ViewPager holds one page per order-status filter, and a RadioGroup of tabs
 * sits above it. The tabs and dividers alternate inside the group, so tab i is child 2*i+1.
 * initView builds the adapter from orderTypes and clicks the tab for the requested index. That
 * click goes through onClick to setCurrentItem, and onPageSelected then checks the matching radio
 * button, so the tabs and pages stay in sync in both directions.
 */
package com.valrerix.tianhe_share.ui.mine;

import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.MineOrderPagerAdapter;
import com.valrerix.tianhe_share.common.OrderConstants;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.viewmodel.MineOrderViewModel;

public class MineOrderActivity extends BaseUserNetActivity<MineOrderViewModel> {

    /**
     * Intent extra that carries the starting tab index. It defaults to 0 when the extra is
     * missing.
     */
    public static final String KEY_INDEX="index";
    @BindView(R.id.vp_amo_content)
    ViewPager mVpContent;
    @BindView(R.id.rg_amo_tab)
    RadioGroup mRgTab;

    private MineOrderPagerAdapter mAdapter;

    @Override
    protected void initView() {
        setTitleName("我的订单");
        int current=getIntent().getIntExtra(KEY_INDEX,0);
        // orderTypes is declared below, but it is a field initializer, so it is already filled
        // when initView runs.
        mAdapter=new MineOrderPagerAdapter(getSupportFragmentManager(),orderTypes);
        mVpContent.setAdapter(mAdapter);
        //当类型索引在有效范围内时
        if(current>=0&&current<orderTypes.length){
            //两个rb中间一个分割线，所有要2个一数
            mRgTab.getChildAt(2*current+1).performClick();
        }else{
            // If the index is outside the range of orderTypes, the first tab (child 1) is clicked
            // instead.
            mRgTab.getChildAt(1).performClick();
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.rb_amo_all, R.id.rb_amo_unpaid, R.id.rb_amo_not_go, R.id.rb_amo_finish, R.id.rb_amo_cancel})
    void onClick(View view){
        switch (view.getId()){
            case R.id.rb_amo_all:
            case R.id.rb_amo_unpaid:
            case R.id.rb_amo_not_go:
            case R.id.rb_amo_finish:
            case R.id.rb_amo_cancel:
                //两个rb中间一个分割线，所有要2个一数
                int index=mRgTab.indexOfChild(view)/2;
                // An index outside the adapter's page count falls back to page 0.
                if(index>-1&&index<mAdapter.getCount()){
                    mVpContent.setCurrentItem(index);
                }else{
                    mVpContent.setCurrentItem(0);
                }
                break;
        }

    }

    @OnPageChange(value = R.id.vp_amo_content,callback = OnPageChange.Callback.PAGE_SELECTED)
    void onPageSelected(int position){
        //两个rb中间一个分割线，所有要2个一数
        mRgTab.check(mRgTab.getChildAt(2*position+1).getId());
    }

    @Override
    protected MineOrderViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MineOrderViewModel.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mine_order;
    }

    /**
     * Each row lists the status codes for one page, in the same order as the tabs. The last row
     * combines two refund codes, so one page covers both statuses.
     */
    private final int[][] orderTypes=new int[][]{
            {OrderConstants.OrderStatus.ALL.getCode()},
            {OrderConstants.OrderStatus.UNPAID.getCode()},
            {OrderConstants.OrderStatus.TICKETED.getCode()},
            {OrderConstants.OrderStatus.DEALING.getCode()},
            {OrderConstants.OrderStatus.REFUND.getCode(), OrderConstants.OrderStatus.REFUND_SUCCESS.getCode()},
    };
}
