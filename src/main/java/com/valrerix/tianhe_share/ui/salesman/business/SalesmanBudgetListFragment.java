/*
 * Shows one paged list of budget detail records, filtered by the type passed to newInstance when
 * it is not null. The first request is made on the first onResume, with the loading view shown.
 * Pull-to-refresh asks for the first page again. Load-more asks for the next page until the page
 * reports it is the last. Every response goes through the observer in onCreatedViewModel. It ends
 * both spinners, replaces the rows on page 1 and merges later pages, and shows an empty or error
 * view when needed. Tapping a row opens a status screen chosen by the record's type.
 */
package com.valrerix.tianhe_share.ui.salesman.business;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.SalesmanBudgetDetailBinder;
import com.valrerix.tianhe_share.bean.SalesmanBudgetDetailBean;
import com.valrerix.tianhe_share.bean.dto.SalesmanBudgetDetailDto;
import com.valrerix.tianhe_share.bean.page.Page;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.ui.base.BaseUserNetFragment;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.SalesmanViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import me.drakeet.multitype.MultiTypeAdapter;

public class SalesmanBudgetListFragment extends BaseUserNetFragment<SalesmanViewModel> {

    /**
     * Argument key for the type; the type is an Integer, but the bundle stores it as an int.
     */
    private static final String KEY_BUDGET_TYPE = "budgetType";
    @BindView(R.id.ev)
    EmptyView mEv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private MultiTypeAdapter mAdapter;
    /**
     * Null until the first ok response; holds the loaded rows and the paging position that refresh
     * and load-more continue from.
     */
    private Page<SalesmanBudgetDetailBean> page;
    /**
     * Ensures that onResume issues the initial request only once per fragment instance.
     */
    private boolean isFirstShow = true;
    /**
     * Null means no type filter; it is set from the arguments in initData.
     */
    private Integer type = null;
    /**
     * Row count requested for a first page while no page exists yet.
     */
    private int pageSize = 10;

    /**
     * The type is stored as an int, so a null type is written as -1 and initData maps it back.
     */
    public static SalesmanBudgetListFragment newInstance(Integer type) {
        Bundle bundle = new Bundle();
        // -1 stands for "no type filter"
        bundle.putInt(KEY_BUDGET_TYPE, type == null ? -1 : type);
        SalesmanBudgetListFragment fragment = new SalesmanBudgetListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SalesmanViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SalesmanViewModel.class);
    }

    @Override
    public int getContentViewId() {
        return R.layout.layout_base_list;
    }

    @Override
    protected void initView() {
        mAdapter = new MultiTypeAdapter();
        SalesmanBudgetDetailBinder salesmanBudgetDetailBinder = new SalesmanBudgetDetailBinder();
        mAdapter.register(SalesmanBudgetDetailBean.class, salesmanBudgetDetailBinder);
        salesmanBudgetDetailBinder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes page's list, which is the list given to the adapter by the
                // last page-1 response.
                SalesmanBudgetDetailBean detailBean = page.getList().get(position);
                // Types 2 and 3 open the business status screen with the type passed along. Type 1
                // opens the cash-out status screen. Any other type does nothing.
                if ( 2 == detailBean.getType() || 3 == detailBean.getType() ) {
                    ActivityUtils.toSalesmanBusinessStatusActivity(context, detailBean.getId(), detailBean.getType());
                } else if ( 1 == detailBean.getType() ) {
                    ActivityUtils.toSalesmanCashOutStatusActivity(context, detailBean.getId());
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setAdapter(mAdapter);

        mSrl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // page is null here until the first response arrives, so the first page is then
                // requested with the initial page size.
                if (page == null) {
                    // Before any response, a refresh builds the first-page request from pageSize
                    // and page 1.
                    viewModel.requestBudgetDetail(pageSize, 1, type, null);
                } else {
                    viewModel.requestBudgetDetail(page.toFirstPage(), type, null);
                }
                // Load-more is enabled again because reaching the last page disables it.
                mSrl.setEnableLoadmore(true);
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // With no page there is no next page to ask for, so the load-more spinner is only
                // stopped.
                if (page == null) {
                    mSrl.finishLoadmore();
                    return;
                }
                // When the loaded page is already the last one, load-more is stopped and disabled
                // and a toast is shown instead of requesting another page.
                if (!page.isLastPage()) {
                    viewModel.requestBudgetDetail(page.toNextPage(), type, null);
                } else {
                    mSrl.finishLoadmore();
                    mSrl.setEnableLoadmore(false);
                    showToast(R.string.warm_no_more_data);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Reads the int stored by newInstance, so the arguments set there are required.
        type = getArguments().getInt(KEY_BUDGET_TYPE);
        // -1 is turned back into null so requests carry no type filter.
        if ( type == -1 ) type = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstShow) {
            // The loading view shown next stays until the observer hides it on the response.
            viewModel.requestBudgetDetail(pageSize, 1, type, null);
            mEv.showLoadingView();
            isFirstShow = false;
        }
    }

    @Override
    protected void onCreatedViewModel(SalesmanViewModel viewModel) {
        super.onCreatedViewModel(viewModel);

        viewModel.getBudgetDetailLive().observe(this, new Observer<SalesmanBudgetDetailDto>() {
            @Override
            public void onChanged(SalesmanBudgetDetailDto salesmanBaseDto) {
                // The views and spinners are reset on every response, ok or not, so neither
                // spinner keeps running after a reply.
                mEv.hideView();
                mSrl.finishLoadmore();
                mSrl.finishRefresh();
                if (isOk(salesmanBaseDto) ) {
                    // A page-1 response replaces the page and the adapter items, which covers both
                    // the first load and a refresh.
                    if (salesmanBaseDto.getData().getCurrPage() == 1 ) {
                        page = salesmanBaseDto.getData();
                        mAdapter.setItems(page.getList());
                    } else if (page != null) {
                        page.addAll(salesmanBaseDto.getData());
                    } else {
                        salesmanBaseDto.getData().setCurrPage(1);
                        page = salesmanBaseDto.getData();
                    }
                    // The empty view is shown only when the adapter holds no rows after this
                    // response.
                    if (mAdapter.getItems().size() == 0) mEv.showEmptyView();
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A non-ok response shows the error view with the response message and leaves
                    // the current rows in the adapter.
                    mEv.showErrorView(salesmanBaseDto.message);
                }
            }
        });
    }
}
