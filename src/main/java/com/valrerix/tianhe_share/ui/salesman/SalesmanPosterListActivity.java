/*
 * Shows a three-column grid of sharing posters taken from the logged-in user's salesman record.
 * initData reads the user from the view model and, when it has an id, asks the view model for the
 * salesman info. The observer registered in onResume receives that response. On the success code
 * it stores the data and its poster list and builds the grid. Tapping a cell opens the poster
 * detail screen with the record's poster URL and the tapped poster. With a null user id only a
 * toast is shown, no request is made and the grid stays empty.
 */
package com.valrerix.tianhe_share.ui.salesman;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.SalesmanPosterBinder;
import com.valrerix.tianhe_share.bean.SalesmanInfoBean;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.viewmodel.SalesmanPosterViewModel;
import com.valrerix.tianhe_share.common.Constants;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SalesmanPosterListActivity  extends BaseUserNetActivity<SalesmanPosterViewModel> {


    @BindView(R.id.rv_assp_poster)
    RecyclerView mRvPoster;

    /**
     * Payload of the last successful response; the click handler reads the poster URL and poster
     * list from it, so it is set before the adapter is built.
     */
    SalesmanInfoBean.DataBean salesmanData;
    /**
     * Poster list of salesmanData, passed to the adapter as its items.
     */
    List<SalesmanInfoBean.DataBean.SharingposterListBean> sharingposterList;

    private UserBean userBean;

    private MultiTypeAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_salesman_select_poster;
    }

    @Override
    protected SalesmanPosterViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SalesmanPosterViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("分享海报素材");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The view model's current user value; the request below needs its id.
        userBean = viewModel.getUserLive().getValue();
        if ( userBean.getId() == null ) {
            showToast("请先登录,获取用户信息");
            return;
        }
        viewModel.requestSalesmanInfo(userBean.getId());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only a response whose code equals the success status code rebuilds the grid; any other
        // code leaves the previous grid unchanged.
        viewModel.getRequestInfo().observe(this, new Observer<SalesmanInfoBean>() {
            @Override
            public void onChanged(SalesmanInfoBean salesmanBindBean) {
                if ( salesmanBindBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode() ) {
                    salesmanData = salesmanBindBean.getData();
                    sharingposterList = salesmanData.getSharingposterList();
                    initRecycleView();
                }
            }
        });
    }

    private void initRecycleView() {
        Log.i(TAG, "initRecycleView: ------------------");
        // Each successful response creates a new adapter that replaces the earlier one.
        mAdapter = new MultiTypeAdapter(sharingposterList);
        SalesmanPosterBinder salesmanPosterBinder = new SalesmanPosterBinder(salesmanData);
        salesmanPosterBinder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the same poster list the adapter was built from, so
                // position 0 is the first poster of that response.
                ActivityUtils.toSalesmanPosterInfoActivity(context, salesmanData.getFileHBUrl(), salesmanData.getSharingposterList().get(position));
            }
        });
        // The adapter needs this binder registered for the poster bean type to render the items.
        mAdapter.register(SalesmanInfoBean.DataBean.SharingposterListBean.class, salesmanPosterBinder);
        // Three columns: seven posters, for example, fill two full rows and one cell of a third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        mRvPoster.setLayoutManager(gridLayoutManager);
        mRvPoster.setAdapter(mAdapter);
    }

}
