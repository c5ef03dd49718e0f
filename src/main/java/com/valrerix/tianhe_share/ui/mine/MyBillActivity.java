/*
 * Shows the salesman's bill list. initData asks the view model for bill data and shows a loading
 * state. The observer registered in onCreatedViewModel does the rest: it writes the expense and
 * income totals into the statistics line and appends the bill entries to the list behind a
 * MultiTypeAdapter, or shows the response message on the error view. Pull-to-refresh and load-more
 * are turned off, so the retry button on the empty view is the only way to request again.
 */
package com.valrerix.tianhe_share.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.SalesmanBillBinder;
import com.valrerix.tianhe_share.bean.SalesmanBillBean;
import com.valrerix.tianhe_share.bean.dto.SalesmanBillDto;
import com.valrerix.tianhe_share.bean.vo.SalesmanBillVo;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.SalesmanViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 账单列表
 */
public class MyBillActivity extends BaseUserNetActivity<SalesmanViewModel> {

    @BindView(R.id.tv_amb_time)
    TextView mTvTime;

    @BindView(R.id.tv_amb_statistics)
    TextView mTvStatistics;

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.ev)
    EmptyView mEv;

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    private MultiTypeAdapter mAdapter;

    /**
     * The adapter is built on this same list object, so addAll followed by notifyDataSetChanged is
     * what updates the screen. Assigning a new list here would leave the adapter showing the old
     * one.
     */
    private final List<SalesmanBillBean> list = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_bill;
    }

    @Override
    protected void initData() {
        viewModel.requestBillData();
        mEv.showLoadingView();
    }

    @Override
    protected void initView() {
        setTitleName("我的账单");
        mAdapter = new MultiTypeAdapter(list);
        SalesmanBillBinder binder = new SalesmanBillBinder();
        mAdapter.register(SalesmanBillBean.class, binder);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(manager);
        // Both refresh gestures are disabled, so the layout only wraps the list and never triggers
        // a reload.
        mSrl.setEnableLoadmore(false);
        mSrl.setEnableRefresh(false);
        // Retrying puts the loading state back before the request, and the observer clears it
        // again when the response arrives.
        mEv.setRetryBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEv.showLoadingView();
                viewModel.requestBillData();
            }
        });
    }

    @Override
    protected void onCreatedViewModel(SalesmanViewModel model) {
        super.onCreatedViewModel(model);
        model.getBillLive().observe(this, new Observer<SalesmanBillDto>() {
            @Override
            public void onChanged(@Nullable SalesmanBillDto dto) {
                // The loading or error state is cleared first, on every response, before deciding
                // what to show.
                mEv.hideView();
                if (isOk(dto)) {
                    SalesmanBillVo data = dto.getData();
                    StringBuilder builder = new StringBuilder();
                    // For example, totals of 12.5 and 30 produce "支出￥12.5元   收入30元".
                    builder.append("支出￥").append(data.getOutTotalPrice()).append("元").append("   ").append("收入").append(data.getInTotalPrice()).append("元");
                    mTvStatistics.setText(builder);
                    // Entries are appended to whatever the list already holds rather than
                    // replacing it.
                    list.addAll(data.getBillInfoVos());
                    mAdapter.notifyDataSetChanged();
                    // The empty view is shown only when the list is still empty after appending,
                    // so the list stays visible whenever there is at least one entry.
                    if (list.size() == 0) {
                        mEv.showEmptyView();
                    }
                } else {
                    // A failed response shows its own message on the error view, where the retry
                    // button is available.
                    mEv.showErrorView(dto.message);
                }
            }
        });
    }

    @Override
    protected SalesmanViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SalesmanViewModel.class);
    }
}
