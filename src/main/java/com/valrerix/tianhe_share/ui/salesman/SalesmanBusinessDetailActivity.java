/*
 * Shows the salesman's business details for the current month. onCreate sets the title, builds the
 * list and the month label in initView, and then asks the view model for business data. Results
 * arrive through the LiveData observer that onCreatedViewModel registers. A successful response
 * appends its items to the shared list, and refreshView then redraws the adapter and sums the
 * amounts. A failed response only shows its message, and refreshView relies on the adapter and the
 * bound labels being set up first.
 */
package com.valrerix.tianhe_share.ui.salesman;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.SalesmanBusinessDetailBinder;
import com.valrerix.tianhe_share.bean.SalesmanBusinessBean;
import com.valrerix.tianhe_share.bean.dto.SalesmanBusinessDto;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.viewmodel.SalesmanViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 代理人业务明细
 */
public class SalesmanBusinessDetailActivity extends BaseUserNetActivity<SalesmanViewModel> {

    @BindView(R.id.tv_asbd_time)
    TextView mTvTime;

    @BindView(R.id.rv_asbd_content)
    RecyclerView mRvContent;

    @BindView(R.id.tv_asbd_total_money)
    TextView mTvTotalMoney;

    private MultiTypeAdapter mAdapter;
    /**
     * The adapter reads this list directly, so any change to it must be followed by a notify call,
     * as refreshView does.
     */
    private final List<SalesmanBusinessBean> list = new ArrayList<>();

    /**
     * Left empty because the data request is issued from onCreate through getHttpData.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("业务明细");
        initView();
        getHttpData();
    }

    @Override
    protected SalesmanViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SalesmanViewModel.class);
    }

    @Override
    protected void initView() {
        mAdapter = new MultiTypeAdapter(list);
        SalesmanBusinessDetailBinder binder = new SalesmanBusinessDetailBinder();
        mAdapter.register(SalesmanBusinessBean.class, binder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvContent.setLayoutManager(layoutManager);
        mRvContent.setAdapter(mAdapter);

        // The pattern yyyy-MM gives a four-digit year, a hyphen and a two-digit month, with no
        // day, taken from the device clock.
        String nowDate = DateUtils.formatDate(new Date(), "yyyy-MM");
        mTvTime.setText(nowDate);
    }

    private void getHttpData() {
        viewModel.requestSalesmanBusinessData();
    }

    @Override
    protected void onCreatedViewModel(SalesmanViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
        viewModel.getBusinessLive().observe(this, new Observer<SalesmanBusinessDto>() {
            @Override
            public void onChanged(SalesmanBusinessDto salesmanBusinessDto) {
                // isOk decides success. On success the response items are added after any already
                // in the list rather than replacing them.
                if (isOk(salesmanBusinessDto)){
                    list.addAll(salesmanBusinessDto.getData());
                    refreshView();
                } else {
                    showToast(salesmanBusinessDto.message);
                }
            }
        });
    }

    private void refreshView() {
        mAdapter.notifyDataSetChanged();
        // The total is recomputed from the whole list each time as a double. For example, items of
        // 12.5 and 7.5 give 20.0, and String.valueOf then shows it as "20.0", always with a
        // decimal part.
        double totalMoney = 0;
        for (int i=0; i<list.size(); i++) {
            totalMoney += list.get(i).getMoney();
        }
        mTvTotalMoney.setText(String.valueOf(totalMoney));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_salesman_business_detail;
    }
}
