/*
 * Shows a vertical list of multi-leg trip rows that grows through an add button and shrinks
 * through each row's delete icon. initView connects the RecyclerView to a MultiTypeAdapter over
 * mList, and HomeManyWaySearchBinder draws each TravelSearchBean. addTravel and the item listener
 * both change mList and then refresh the adapter, so initView must run before either is used.
 */
package com.valrerix.tianhe_share.ui.trip;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.HomeManyWaySearchBinder;
import com.valrerix.tianhe_share.bean.TravelSearchBean;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.ui.base.BaseViewFragment;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 多程
 */
public class ManyWayFragment extends BaseViewFragment {
    @BindView(R.id.rv_fmw_travel)
    RecyclerView mRvTravel;
    private MultiTypeAdapter mAdapter;
    /**
     * The adapter is built over this list, and every add or remove here is followed by
     * notifyDataSetChanged so the rows redraw.
     */
    private final List<TravelSearchBean> mList = new ArrayList<>();

    public static ManyWayFragment newInstance() {
        return new ManyWayFragment();
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvTravel.setLayoutManager(layoutManager);
        mAdapter = new MultiTypeAdapter(mList);
        HomeManyWaySearchBinder binder = new HomeManyWaySearchBinder();
        // The listener field is set by its initializer when the fragment is constructed, so it is
        // already non-null when the binder gets it here.
        binder.setOnItemClickListener(listener);
        mAdapter.register(TravelSearchBean.class, binder);
        mRvTravel.setAdapter(mAdapter);
    }

    private void addTravel() {
        // Every new leg starts with the fixed cities 成都 to 上海, whatever legs already exist.
        TravelSearchBean b = new TravelSearchBean();
        b.setFrom("成都");
        b.setArrive("上海");
        mList.add(b);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ll_fmw_add_travel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fmw_add_travel:
                addTravel();
                break;
            default:
                break;
        }
    }

    private OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Clicks on other parts of a row are ignored. position must be a current index in
            // mList, or List.remove throws.
            if (view.getId() == R.id.iv_ihst_travel_del) {
                mList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.fragment_many_way;
    }

    @Override
    protected void initData() {

    }

}
