/*
 * A FragmentPagerAdapter whose getCount returns 0, so a ViewPager using it shows no pages. It uses
 * the same resume-only-current behaviour as the budget pager.
 */
package com.valrerix.tianhe_share.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SalesmanBusinessDetailPagerAdapter extends FragmentPagerAdapter {
    public SalesmanBusinessDetailPagerAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
