/*
 * Multi-trip tab that keeps an editable list of route rows in memory and shows them in a
 * RecyclerView. initView registers HomeManyWaySearchBinder for TravelSearchBean on a
 * MultiTypeAdapter built over mList. The add button appends a row and the binder's delete icon
 * removes one, each followed by notifyDataSetChanged. mAdapter is set only in initView, so adding
 * and deleting rely on initView having run first.
 */
package com.valrerix.tianhe_share.ui.home;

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

public class ManyWayFragment extends BaseViewFragment {
    @BindView(R.id.rv_fmw_travel)
    RecyclerView mRvTravel;

    private MultiTypeAdapter mAdapter;
    /**
     * Backing list for mAdapter; it grows only through addTravel and shrinks only through the
     * delete click.
     */
    private final List<TravelSearchBean> mList = new ArrayList<>();
    /**
     * position is used as an index into mList, so it must lie in 0..size-1; deleting the second of
     * three rows moves the former third row to index 1.
     */
    private OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.iv_ihst_travel_del:
                    mList.remove(position);
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    public static ManyWayFragment newInstance() {
        return new ManyWayFragment();
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvTravel.setLayoutManager(manager);
        mAdapter = new MultiTypeAdapter(mList);
        HomeManyWaySearchBinder binder = new HomeManyWaySearchBinder();
        binder.setOnItemClickListener(listener);
        mAdapter.register(TravelSearchBean.class, binder);
        mRvTravel.setAdapter(mAdapter);
    }

    private void addTravel() {
        // Each tap adds the same fixed from/arrive pair, so repeated taps give identical rows.
        TravelSearchBean bean = new TravelSearchBean();
        bean.setFrom("成都");
        bean.setArrive("上海");
        mList.add(bean);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only the add-travel row is bound here; other ids do nothing.
     */
    @OnClick(R.id.ll_fmw_add_travel)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fmw_add_travel:
                addTravel();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_many_way;
    }

    @Override
    public int getStatusBarType() {
        return 1;
    }
}
