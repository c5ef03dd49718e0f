/*
 * A list fragment built on layout_base_list with an empty view, a refresh layout and a
 * RecyclerView. initView creates a MultiTypeAdapter and attaches it to the RecyclerView. initData
 * makes no request, so items reach the adapter only through code that uses mAdapter.
 */
package com.valrerix.tianhe_share.ui.salesman.business;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.SalesmanBusinessDetailBinder;
import com.valrerix.tianhe_share.ui.base.BaseUserNetFragment;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.SalesmanBusinessViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.drakeet.multitype.MultiTypeAdapter;

public class SalesmanBusinessListFragment extends BaseUserNetFragment<SalesmanBusinessViewModel> {

    @BindView(R.id.ev)
    EmptyView mEv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private MultiTypeAdapter mAdapter;

    @Override
    protected SalesmanBusinessViewModel initViewModel() {
        // The view model is scoped to this fragment, so it is not the instance its hosting
        // activity gets from its own provider.
        return ViewModelProviders.of(this).get(SalesmanBusinessViewModel.class);
    }

    @Override
    protected void initView() {

        // The adapter is kept in mAdapter so that code outside initView can reach the same
        // instance the RecyclerView shows.
        mAdapter = new MultiTypeAdapter();
        SalesmanBusinessDetailBinder binder = new SalesmanBusinessDetailBinder();

        mRv.setAdapter(mAdapter);
    }

    @Override
    public int getContentViewId() {
        return R.layout.layout_base_list;
    }

    @Override
    protected void initData() {

    }
}
