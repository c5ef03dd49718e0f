package com.valrerix.tianhe_share.ui;

import android.os.Bundle;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseNoTitleActivity;
import com.valrerix.tianhe_share.ui.home.HomePageFragment;

/**
 * 程序入口：首页。调用方都带 "index" 0，即首页，由 HomePageFragment 显示。
 */
public class AppMainActivity extends BaseNoTitleActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_app_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager has already restored the home page.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_aam_content, new HomePageFragment())
                    .commit();
        }
    }
}
