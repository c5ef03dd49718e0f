package com.valrerix.tianhe_share.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * One page per row of orderTypes (refund, then change); each page is an order list fragment
 * filtered by that row's status codes, as in MineOrderPagerAdapter.
 */
public class MineRefundAndChangePagerAdapter extends MineOrderPagerAdapter {

    public MineRefundAndChangePagerAdapter(FragmentManager fm, int[][] orderTypes) {
        super(fm, orderTypes);
    }
}
