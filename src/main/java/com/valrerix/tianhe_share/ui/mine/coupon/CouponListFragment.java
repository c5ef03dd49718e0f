/*
 * Paged list of coupons for one status, with pull-to-refresh and load-more. The status comes from
 * the fragment arguments, and each request goes through CouponViewModel with the current user's
 * id. A single LiveData observer, registered on the first resume, merges each response into the
 * page field. The adapter displays that page, and the dialog and load-more logic read it. page
 * stays null until a successful response; while it is null, both the first resume and refresh
 * request page 1 with size pageSize.
 */
package com.valrerix.tianhe_share.ui.mine.coupon;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.CouponBinder;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.dto.YihuijuanPageDto;
import com.valrerix.tianhe_share.bean.page.Page;
import com.valrerix.tianhe_share.bean.xinde.NewCoupon;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.ui.base.BaseUserNetFragment;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.CouponViewModel;
import com.valrerix.tianhe_share.widget.NoticeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import me.drakeet.multitype.MultiTypeAdapter;

public class CouponListFragment extends BaseUserNetFragment<CouponViewModel> {
    /**
     * Argument key written by newInstance and read by initData.
     */
    private static final String KEY_COUPON_STATUS = "couponStatus";
    @BindView(R.id.ev)
    EmptyView mEv;

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    @BindView(R.id.rv)
    RecyclerView mRv;

    private MultiTypeAdapter mAdapter;

    /**
     * Holds every loaded item across pages; a response is either made the new page or appended to
     * it, as decided in the observer.
     */
    private Page<NewCoupon> page;
    private int status;
    private NoticeDialog introduceDialog;
    private boolean couponObserved;

    /**
     * Used only for requests made while page is still null, when there is no page to derive the
     * request from.
     */
    private final int pageSize = 10;

    public static CouponListFragment newInstance(int couponStatus) {
        Bundle args = new Bundle();
        args.putInt(KEY_COUPON_STATUS, couponStatus);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CouponViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CouponViewModel.class);
    }

    @Override
    public int getContentViewId() {
        return R.layout.layout_base_list;
    }


    @Override
    protected void initData() {
        // Without the argument, status falls back to the NOT_USE code.
        status = getArguments().getInt(KEY_COUPON_STATUS, Constants.CouponStatus.NOT_USE.getCode());
    }

    @Override
    protected void initView() {
        mRv.setBackgroundColor(getResources().getColor(R.color.bg_gray));
        mAdapter = new MultiTypeAdapter();
        CouponBinder couponBinder = new CouponBinder();
        couponBinder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click on the tv_ic_use child opens the main activity with index 0; a click on
                // any other view opens the usage dialog for that row's position.
                int code = view.getId();
                if (code == R.id.tv_ic_use) {
                    ActivityUtils.toMainActivity(context, 0);
                }else{
                    showInstructDialog(position);
                }
            }
        });
        mAdapter.register(NewCoupon.class, couponBinder);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(layoutManager);
        //srl相关
        mSrl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is null until the first response arrives, so a load-more before that
                // only closes the footer.
                if (null == page) {
                    mSrl.finishLoadmore();
                } else if (page.isLastPage()) {
                    showToast(R.string.warm_no_more_data);
                    mSrl.finishLoadmore();
                } else {
                    // The user LiveData must already hold a value here, since its id is read
                    // without a null check.
                    String userId = viewModel.getUserLive().getValue().getId();
                    viewModel.requestCouponList(page.toNextPage(), status, userId);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                String id = viewModel.getUserLive().getValue().getId();
                if (null == page) {
                    viewModel.requestCouponList(pageSize, 1, status, id);
                } else {
                    // Once a page exists, refresh asks for its first page instead of building a
                    // new request from pageSize.
                    viewModel.requestCouponList(page.toFirstPage(), status, id);
                }
                Log.i("lkj", "onrefresh:---------------------------------------- ");
                // Load-more is turned back on because the observer turns it off once the last page
                // has arrived.
                mSrl.setEnableLoadmore(true);
            }
        });
    }

    @Override
    public void onResume() {
        Log.i("lkj", "onResume:---------------------------------------- ");
        super.onResume();
        // page stays null after a failed response, so every resume repeats the page-1 request
        // until one succeeds.
        if (null == page) {
            mEv.showLoadingView();
            String id = viewModel.getUserLive().getValue().getId();
            viewModel.requestCouponList(pageSize, 1, status, id);
        }
        // Registered on the first resume only; observing again with a new Observer instance would
        // add another observer to the same LiveData.
        if (!couponObserved) {
        couponObserved = true;
        viewModel.getCouponListLive().observe(this, new Observer<YihuijuanPageDto>() {
            @Override
            public void onChanged(YihuijuanPageDto dto) {
                // Both the footer and the header are finished on every response, whichever one
                // started the request.
                mEv.hideView();
                mSrl.finishLoadmore();
                mSrl.finishRefresh();
                if (isOk(dto)) {
                    Log.i("lkj", "onChanged: isOk(dto)-----------------");
                    // A missing page, or a current page number of 1, means the response starts the
                    // list afresh; any other page number appends the new items to those already
                    // held.
                    if (null == page || page.getCurrPage() == 1) {
                        page = dto.getData();
                    } else {
                        page.addAll(dto.getData());
                    }

                    mAdapter.setItems(page.getList());
                    mAdapter.notifyDataSetChanged();

                    // An empty result after merging swaps the list for the empty view.
                    if (page.getList().size() == 0) {
                        mEv.showEmptyView();
                    }
                    // Disabling load-more on the last page stops further footer pulls until the
                    // next refresh turns it back on.
                    if (page.isLastPage()) {
                        mSrl.setEnableLoadmore(false);
                    }
                } else {
                    // On failure, page and the adapter keep their previous items and only the
                    // error view is shown.
                    mEv.showErrorView(dto.message);
                }
            }
        });
        }
        // Runs on every resume and redraws the list from the items already held.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreatedViewModel(CouponViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
        Log.i("lkj", "onCreatedViewModel:---------------------------------------- ");
    }

    public void showInstructDialog(int position) {
        // position indexes the same list the adapter shows, so it must come from a row that is
        // currently bound.
        NewCoupon coupon = (NewCoupon) page.getList().get(position);
        // One dialog is created on first use and reused; later calls only replace its content.
        if (introduceDialog == null) {
            introduceDialog = new NoticeDialog(context).setSecondTitle("使用说明")
                    .setShowCloseBar(true);
        }
        String remark = coupon.getRemark();
        if (StringUtils.isNotBlank(remark)) {
            // Both full-width and ASCII semicolons become line breaks; for example, the remark
            // "A；B;C" shows as the three lines A, B and C.
            String s = remark.replace("；", "\n").replace(";", "\n");
            introduceDialog.setContent(s).show();
        } else {
            // Otherwise a fixed fallback text is shown.
            introduceDialog.setContent("优惠券").show();
        }
    }
}
