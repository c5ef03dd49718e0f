/*
 * Shows the application status screen. initView sets the title, and the layout and a
 * SalesmanBusinessViewModel scoped to this activity are supplied. initData sends no request.
 */
package com.valrerix.tianhe_share.ui.salesman.business;

import androidx.lifecycle.ViewModelProviders;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.viewmodel.SalesmanBusinessViewModel;

public class SalesmanBusinessStatusActivity extends BaseUserNetActivity<SalesmanBusinessViewModel> {

    @Override
    protected void initView() {
        setTitleName("申请状态");
    }

    @Override
    protected SalesmanBusinessViewModel initViewModel() {
        // Each call through this activity's provider returns the same instance for as long as the
        // activity's view-model store lives.
        return ViewModelProviders.of(this).get(SalesmanBusinessViewModel.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_salesman_business_status;
    }

    @Override
    protected void initData() {

    }
}
