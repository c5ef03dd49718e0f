/*
 * Sets up a titled screen with its layout and a SalesmanViewModel scoped to this activity. It
 * loads no views or data: initView and initData are empty, and onCreatedViewModel only defers to
 * the base class.
 */
package com.valrerix.tianhe_share.ui.salesman;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.viewmodel.SalesmanViewModel;

public class SalesmanRankActivity extends BaseUserNetActivity<SalesmanViewModel> {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_salesman_rank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("代理排行");
    }

    @Override
    protected SalesmanViewModel initViewModel() {
        // The provider returns the same view model instance for this activity across calls.
        return ViewModelProviders.of(this).get(SalesmanViewModel.class);
    }

    @Override
    protected void onCreatedViewModel(SalesmanViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
