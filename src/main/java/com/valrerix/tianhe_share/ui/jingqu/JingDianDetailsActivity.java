/*
 * Shows a details screen whose XTabLayout gets three text tabs once the layout is inflated and
 * bound. The first tab is selected by default, and tab selection and reselection are only logged,
 * since no pages are attached.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.valrerix.tianhe_share.R;

public class JingDianDetailsActivity extends AppCompatActivity {

    @BindView(R.id.jingdian_xTablayout)
    XTabLayout mTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jingdian_details);
        // Binding must come after setContentView, because mTabLayout is looked up in the inflated
        // layout and initView relies on it being non-null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTabLayoutAndVp();
    }

    private void initTabLayoutAndVp() {
        mTabLayout.addTab(mTabLayout.newTab().setText("景点指南"));
        mTabLayout.addTab(mTabLayout.newTab().setText("优惠政策"));
        mTabLayout.addTab(mTabLayout.newTab().setText("交通方式"));
        // 默认选中第一个
        mTabLayout.getTabAt(0).select();
        // The listener is set after the default select, so that first selection is not logged;
        // only later tab changes reach onTabSelected.
        mTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                Log.i("lkj", "onTabSelected: "+tab.getText());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                Log.i("lkj", "onTabReselected: ");
            }
        });
    }
}
