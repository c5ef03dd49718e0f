package com.valrerix.tianhe_share.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valrerix.tianhe_share.ui.mine.coupon.CouponListFragment;

import java.util.List;

/**
 * One page per coupon status in couponStatus; each page is a coupon list fragment for that status.
 */
public class MineCouponPagerAdapter extends FragmentPagerAdapter {

    private List<Integer> couponStatus;

    public MineCouponPagerAdapter(FragmentManager fm, List<Integer> couponStatus) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.couponStatus = couponStatus;
    }

    @Override
    public Fragment getItem(int position) {
        return CouponListFragment.newInstance(couponStatus.get(position));
    }

    @Override
    public int getCount() {
        return couponStatus.size();
    }
}
