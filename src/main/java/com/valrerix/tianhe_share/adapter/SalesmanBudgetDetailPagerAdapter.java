/*
 * Feeds a ViewPager with one SalesmanBudgetListFragment page per entry in types, passing that
 * entry to the fragment's factory. Only the page in view is resumed; the other loaded pages stay
 * at most started.
 */
package com.valrerix.tianhe_share.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valrerix.tianhe_share.ui.salesman.business.SalesmanBudgetListFragment;

import java.util.List;

public class SalesmanBudgetDetailPagerAdapter extends FragmentPagerAdapter {

    private List<Integer> types;

    public SalesmanBudgetDetailPagerAdapter(FragmentManager fm, List<Integer> types) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is already held
        // by the FragmentManager.
        return SalesmanBudgetListFragment.newInstance(types.get(position));
    }

    @Override
    public int getCount() {
        return types.size();
    }
}
