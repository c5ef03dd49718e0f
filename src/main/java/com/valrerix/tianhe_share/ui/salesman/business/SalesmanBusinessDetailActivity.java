/*
 * Shows a salesman's business details in a ViewPager whose pages come from a fragment pager
 * adapter. initData asks the SalesmanViewModel for business data. The observer registered in
 * onCreatedViewModel receives the result. On success it appends the returned entries to list;
 * otherwise it toasts the message from the response.
 */
package com.valrerix.tianhe_share.ui.salesman.business;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.SalesmanBusinessDetailPagerAdapter;
import com.valrerix.tianhe_share.bean.SalesmanBusinessBean;
import com.valrerix.tianhe_share.bean.dto.SalesmanBusinessDto;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.viewmodel.SalesmanViewModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SalesmanBusinessDetailActivity extends BaseUserNetActivity<SalesmanViewModel> {
    /**
     * addAll appends, so each successful response adds its entries after those already held rather
     * than replacing them.
     */
    private final List<SalesmanBusinessBean> list = new ArrayList<>();
    @BindView(R.id.vp_asbd_content)
    ViewPager mVpContent;
    private MultiTypeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("业务明细");
    }

    @Override
    protected void initData() {
        viewModel.requestSalesmanBusinessData();
    }

    @Override
    protected SalesmanViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SalesmanViewModel.class);
    }

    @Override
    protected void initView() {
        // The pager adapter uses the support fragment manager, so the pages it creates are managed
        // with this activity's fragments.
        SalesmanBusinessDetailPagerAdapter adapter = new SalesmanBusinessDetailPagerAdapter(getSupportFragmentManager());
        mVpContent.setAdapter(adapter);
    }

    @Override
    protected void onCreatedViewModel(SalesmanViewModel viewModel) {
        super.onCreatedViewModel(viewModel);

        // observe ties delivery to this activity's lifecycle, and the observer is dropped when the
        // activity is destroyed.
        viewModel.getBusinessLive().observe(this, new Observer<SalesmanBusinessDto>() {
            @Override
            public void onChanged(SalesmanBusinessDto salesmanSBusinessDto) {
                // isOk decides success; on failure only the response message is used, and list is
                // left unchanged.
                if (isOk(salesmanSBusinessDto)) {
                    list.addAll(salesmanSBusinessDto.getData());
                } else {
                    showToast(salesmanSBusinessDto.message);
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_salesman_business_detail;
    }
}
