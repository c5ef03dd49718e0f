/*
 * Shows a titled screen whose only content is the address text taken from
 * THShareApplication.APP_ADDRESS.
 */
package com.valrerix.tianhe_share.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareApplication;
import com.valrerix.tianhe_share.ui.base.BaseActivity;

/**
 * 地图周边：显示当前所在地点 THShareApplication.APP_ADDRESS
 */
public class MapViewActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_map_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("地图周边");
        TextView tvAddress = findViewById(R.id.tv_amv_address);
        // The address is read once in onCreate, so a later change to APP_ADDRESS is not shown
        // until the screen is created again.
        tvAddress.setText(THShareApplication.APP_ADDRESS);
    }
}
