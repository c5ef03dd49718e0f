/*
 * Activity base that, right after the parent's onCreate, calls initData and then initView, so
 * subclasses load data before building views.
 */
package com.valrerix.tianhe_share.ui.base;

import android.os.Bundle;

public abstract class BaseViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }
    /**
     *获取数据
     */
    protected abstract void initData();
    /**
     * 初始化View
     */
    protected abstract void initView();


}
