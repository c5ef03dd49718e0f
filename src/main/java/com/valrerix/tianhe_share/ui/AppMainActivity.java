/*
 * Keeps two pages in one container and switches between them with a bottom radio group. On first
 * creation both fragments are added under fixed tags, and each check change shows one page and
 * hides the other. The starting tab comes from the intent's index extra, compared with
 * MainActivity.INDEX_MINE.
 */
package com.valrerix.tianhe_share.ui;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseNoTitleActivity;
import com.valrerix.tianhe_share.ui.home.HomePageFragment;

/**
 * 程序入口：底部两个标签，首页（"index" 0，HomePageFragment）和我的（"index" 4，MineFragment）。
 * 两个页面在启动时都创建，切换时只显示或隐藏，所以个人中心在启动时就载入已保存的用户。
 */
public class AppMainActivity extends BaseNoTitleActivity {

    /**
     * The same tags add the pages and later find them in showTab, including instances the fragment
     * manager restores.
     */
    private static final String TAG_HOME = "home";
    private static final String TAG_MINE = "mine";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_app_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager has already restored both pages and the tab bar its tab.
        if (savedInstanceState == null) {
            // commitNow adds the fragments synchronously, so they can already be found by tag when
            // tabs.check below fires the listener.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_aam_content, new HomePageFragment(), TAG_HOME)
                    .add(R.id.fl_aam_content, MineFragment.newInstance(), TAG_MINE)
                    .commitNow();
        }
        RadioGroup tabs = findViewById(R.id.rg_aam_tab);
        // The listener is set before the first check, so that check runs showTab.
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId == R.id.rb_aam_mine);
            }
        });
        if (savedInstanceState == null) {
            boolean mine = getIntent().getIntExtra(MainActivity.KEY_INDEX, 0) == MainActivity.INDEX_MINE;
            // The check fires showTab, which hides the other page; without it both added pages
            // would be visible at once.
            tabs.check(mine ? R.id.rb_aam_mine : R.id.rb_aam_home);
        }
    }

    /**
     * The pages are looked up by tag instead of being held in fields, so this also works with the
     * instances restored after recreation.
     */
    private void showTab(boolean mine) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment home = manager.findFragmentByTag(TAG_HOME);
        Fragment mineFragment = manager.findFragmentByTag(TAG_MINE);
        manager.beginTransaction()
                .show(mine ? mineFragment : home)
                .hide(mine ? home : mineFragment)
                .commit();
    }
}
