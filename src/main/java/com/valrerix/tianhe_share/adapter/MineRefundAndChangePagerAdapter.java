package com.valrerix.tianhe_share.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valrerix.tianhe_share.ui.order.OrderListFragment;

/**
 * One page per row of orderTypes (refund, then change); each page is an order list fragment
 * filtered by that row's status codes.
 */
public class MineRefundAndChangePagerAdapter extends FragmentPagerAdapter {

    private int[][] orderTypes;

    public MineRefundAndChangePagerAdapter(FragmentManager fm, int[][] orderTypes) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.orderTypes = orderTypes;
    }

    @Override
    public Fragment getItem(int position) {
        return OrderListFragment.newInstance(orderTypes[position]);
    }

    @Override
    public int getCount() {
        return orderTypes.length;
    }
}
