/*
 * Shows the homepage_itme layout and writes the fixed text "123" into homepage_item_tv in
 * initView. That field is filled by the @BindView binding and stays null until the binding has
 * run, so initView depends on binding happening first.
 */
package com.valrerix.tianhe_share.ui.item;

import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseNetFragment;

public class HomePageItemFragment extends BaseNetFragment {
    public HomePageItemFragment() {

    }
    @BindView(R.id.homepage_item_tv)
    TextView homepage_item_tv;
    @Override
    public int getContentViewId() {
        return R.layout.homepage_itme;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    homepage_item_tv.setText("123");
    }

    @Override
    protected ViewModel initViewModel() {
        return null;
    }


}
