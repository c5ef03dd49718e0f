/*
 * Lists the user's coupons for one category, chosen by the "type" intent extra, with two tabs that
 * switch between status 0 and status 1. onCreate gets CouponViewModel, initData reads the type and
 * sends the first request, and initView builds the matching adapter, the refresh handlers, the
 * tabs and two LiveData observers that fill the list. Type 1 goes through requestCouponList and
 * the paged page field. Types 2 and 3 go through requestCouponJdJqList and the unpaged jqjdData
 * list. Tapping an item opens a dialog with that coupon's remark.
 */
package com.valrerix.tianhe_share.ui.mine.coupon;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.coupon.CouponJingquAdapter;
import com.valrerix.tianhe_share.adapter.coupon.CouponJiudianAdapter;
import com.valrerix.tianhe_share.adapter.coupon.CouponMinhangAdapter;
import com.valrerix.tianhe_share.bean.CpjiudianJingquBean;
import com.valrerix.tianhe_share.bean.dto.YihuijuanPageDto;
import com.valrerix.tianhe_share.bean.page.Page;
import com.valrerix.tianhe_share.bean.xinde.NewCoupon;
import com.valrerix.tianhe_share.ui.base.BaseActivity;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.CouponViewModel;
import com.valrerix.tianhe_share.widget.NoticeDialog;
import com.valrerix.tianhe_share.common.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class NewCouponListActivity<T extends ViewModel> extends BaseActivity {
    @BindView(R.id.new_coupon_xTablayout)
    XTabLayout mTabLayout;
    /*会籍权益*/
    @BindView(R.id.new_coupon_rec)
    RecyclerView new_coupon_rec;/*优惠卷列表*/
    @BindView(R.id.ev)
    EmptyView mEv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    CouponViewModel viewModel;
    /**
     * Read once in initData and never changed afterwards. It decides which adapter initRecycleView
     * creates, so only the adapter for this type is ever non-null.
     */
    int type;/*1.代表机票 2.代表景区 3.代表酒店*/
    /*酒店景区使用*/
    CouponJiudianAdapter jdAdapter;
    CouponJingquAdapter jqAdapter;
    /*机票使用*/
    CouponMinhangAdapter mhAdapter;
    /**
     * Holds the pages for type 1 only. It stays null until the first successful list response,
     * then is replaced on page 1 or extended by load-more.
     */
    private Page<NewCoupon> page;
    private final int SHOW_TYPE1 = 1;
    private final int SHOW_TYPE2 = 2;
    private final int SHOW_TYPE3 = 3;
    /**
     * Starts at 0 and is changed only by the tabs. It is sent with every request, so refreshes
     * stay on the selected tab.
     */
    private int status;/*0 代表有效的 1代表已使用*/
    private final int pageSize = 10;
    /**
     * The last list received for types 2 and 3. showDetailsDialog indexes it with the adapter
     * position, so it must be the same list the adapter shows.
     */
    List<CpjiudianJingquBean.DataBean> jqjdData;
    private NoticeDialog introduceDialog;
    String remark;
    String id;

    @Override
    protected int getContentViewId() {
        return R.layout.new_coupon_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(CouponViewModel.class);
        // initData must run before initView because it sets type, which initRecycleView uses to
        // pick the adapter. Requests sent before the observers exist still reach them, because
        // LiveData hands its latest value to an observer when it starts observing.
        initData();
        initView();
    }

    private void initData() {
        // Defaults to 0 when the extra is absent. 0 matches no case, so no title is set, no
        // request is sent and no adapter is created.
        type = getIntent().getIntExtra("type", 0);
        // page is always null on a fresh onCreate, so this branch runs every time. The loading
        // view stays until an observer hides it.
        if (page == null) {
            mEv.showLoadingView();
            // Needs a user value in getUserLive. Its id is kept in the id field and reused by the
            // tab and type 2/3 refresh requests.
            id = viewModel.getUserLive().getValue().getId();
            switch (type) {
                case 1:
                    setTitleName("机票");
                    // Type 1 starts with the fixed arguments 10 and 1 and the current status,
                    // which is 0 at this point.
                    viewModel.requestCouponList(10, 1, status, id);
                    break;
                case 2:
                    setTitleName("景点");
                    // Types 2 and 3 share one request and differ only in its first argument: 4 for
                    // type 2 and 3 for type 3.
                    viewModel.requestCouponJdJqList(4, 0, id);
                    break;
                case 3:
                    setTitleName("酒店");
                    viewModel.requestCouponJdJqList(3, 0, id);
                    break;
            }
        }
    }

    private void initView() {
        initRecycleView();
        initTabLayoutAndVp();
        viewModel.getCouponListLive().observe(this, new Observer<YihuijuanPageDto>() {
            @Override
            public void onChanged(YihuijuanPageDto yihuijuanPageDto) {
                // Every response first clears the loading view and both refresh indicators,
                // whether it succeeded or not.
                mEv.hideView();
                mSrl.finishLoadmore();
                mSrl.finishRefresh();
                // Only code 200 counts as success. Any other code shows the response message and
                // leaves page and the adapter unchanged.
                if (yihuijuanPageDto.code == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    // A response replaces page when none is held yet or the held page is on page
                    // 1. Otherwise its items are appended to the held page with addAll.
                    if (null == page || page.getCurrPage() == 1) {
                        page = yihuijuanPageDto.getData();
                    } else {
                        page.addAll(yihuijuanPageDto.getData());
                    }
                    // The adapter always receives the whole accumulated list, so a full
                    // notifyDataSetChanged is used.
                    mhAdapter.setData(page.getList());
                    mhAdapter.notifyDataSetChanged();
                    if (page.getList().size() == 0) {
                        mEv.showEmptyView();
                    }
                    // Load-more is switched off once the last page is reached. Any later refresh
                    // switches it back on.
                    if (page.isLastPage()) {
                        mSrl.setEnableLoadmore(false);
                    }

                } else {
                    mEv.showErrorView(yihuijuanPageDto.message);

                }
            }

        });
        viewModel.getCpJiudianJingquLive().observe(this, new Observer<CpjiudianJingquBean>() {
            @Override
            public void onChanged(CpjiudianJingquBean cpjiudianJingquBean) {
                mEv.hideView();
                mSrl.finishLoadmore();
                mSrl.finishRefresh();
                if (cpjiudianJingquBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    // Unlike type 1, this list is replaced on every response and never appended.
                    jqjdData = cpjiudianJingquBean.getData();
                    if (jqjdData.size() == 0) {
                        mEv.showEmptyView();
                    }
                    // Only the adapter for the current type exists, so this switch must follow the
                    // same mapping as initRecycleView.
                    switch (type) {
                        case 2:
                            jqAdapter.setData(jqjdData);
                            jqAdapter.notifyDataSetChanged();
                            break;
                        case 3:
                            jdAdapter.setData(jqjdData);
                            jdAdapter.notifyDataSetChanged();
                            break;
                    }

                } else {
                    mEv.showErrorView(cpjiudianJingquBean.getMessage());

                }
            }
        });

    }

    /**
     * Builds a vertical list with exactly one adapter, chosen by type. Every adapter routes taps
     * to showDetailsDialog with the item position. The method then wires pull-to-refresh and
     * load-more.
     */
    private void initRecycleView() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        new_coupon_rec.setLayoutManager(llm);
        switch (type) {
            case 1:
                mhAdapter = new CouponMinhangAdapter(this);
                new_coupon_rec.setAdapter(mhAdapter);
                mhAdapter.setOnItemClickListener(new CouponMinhangAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        showDetailsDialog(position);
                    }
                });
                break;
            case 2:
                jqAdapter = new CouponJingquAdapter(this);
                new_coupon_rec.setAdapter(jqAdapter);
                jqAdapter.setOnItemClickListener(new CouponJingquAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        showDetailsDialog(position);
                    }
                });
                break;
            case 3:
                jdAdapter = new CouponJiudianAdapter(this);
                new_coupon_rec.setAdapter(jdAdapter);
                jdAdapter.setOnItemClickListener(new CouponJiudianAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        showDetailsDialog(position);
                    }
                });
                break;

        }
        // Load-more pages type 1 only: it asks for page.toNextPage() unless isLastPage2 reports no
        // more data, in which case it shows a toast and stops the indicator. Refresh restarts type
        // 1 from page.toFirstPage() and reloads the whole list for types 2 and 3.
        mSrl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Without a held page, type 1 loads its first page instead.
                if (type == 1 && page == null) {
                    viewModel.requestCouponList(10, 1, status, id);
                } else if (type == 1 && page.isLastPage2()) {
                    showToast(R.string.warm_no_more_data);
                    mSrl.finishLoadmore();
                } else {/*还可以继续加载*/
                    if (type == 1) {
                        viewModel.requestCouponList(page.toNextPage(), status, viewModel.getUserLive().getValue().getId());

                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (type == 1) {
                    if (page == null) {
                        viewModel.requestCouponList(10, 1, status, id);
                    } else {
                        viewModel.requestCouponList(page.toFirstPage(), status, viewModel.getUserLive().getValue().getId());
                    }

                } else if (type == 2) {
                    viewModel.requestCouponJdJqList(4, status, id);
                    mSrl.setEnableLoadmore(false);
                    mSrl.finishLoadmore();
                } else if (type == 3) {
                    viewModel.requestCouponJdJqList(3, status, id);
                    mSrl.setEnableLoadmore(false);
                    mSrl.finishLoadmore();
                }
                // Runs for type 1 only, so a type 1 refresh leaves load-more enabled, undoing an
                // earlier last-page cut-off.
                if (type == 1) {
                    mSrl.setEnableLoadmore(true);
                }
            }
        });
    }

    /**
     * Adds the two status tabs and selects the first one before the listener is set, so that first
     * selection sends no extra request.
     */
    private void initTabLayoutAndVp() {
        mTabLayout.addTab(mTabLayout.newTab().setText("会籍权益"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已使用"));
        mTabLayout.getTabAt(0).select();
        mTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

                Log.i("lkj", "onTabSelected: " + tab.getPosition());
                // Switching tabs sets status, empties the current adapter, tells it via setType
                // which status it shows, and reloads from the start.
                switch (tab.getPosition()) {
                    case 0:
                        status = 0;
                        if (type == 1) {
                            mhAdapter.clearData();
                            // The removed range is the held page's size, which is how many items
                            // the adapter showed before clearData.
                            mhAdapter.notifyItemRangeRemoved(0, page == null ? 0 : page.getList().size());
                            page = null;
                            mSrl.setEnableLoadmore(true);
                            mhAdapter.setType(0);
                            viewModel.requestCouponList(10, 1, status, id);


                        } else if (type == 2) {/*景区*/
                            jqAdapter.setType(0);
                            jqAdapter.clearData();
                            viewModel.requestCouponJdJqList(4, status, id);
                        } else if (type == 3) {
                            jdAdapter.setType(0);
                            jdAdapter.clearData();
                            viewModel.requestCouponJdJqList(3, status, id);
                        }

                        break;
                    case 1:
                        status = 1;/*已使用*/
                        if (type == 1) {
                            mhAdapter.clearData();
                            mhAdapter.notifyItemRangeRemoved(0, page == null ? 0 : page.getList().size());
                            page = null;
                            mSrl.setEnableLoadmore(true);
                            mhAdapter.setType(1);
                            viewModel.requestCouponList(10, 1, status, id);

                        } else if (type == 2) {/*景区*/
                            jqAdapter.setType(1);
                            jqAdapter.clearData();
                            viewModel.requestCouponJdJqList(4, status, id);
                        } else if (type == 3) {
                            jdAdapter.setType(1);
                            jdAdapter.clearData();
                            viewModel.requestCouponJdJqList(3, status, id);
                        }

                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                Log.i("lkj", "onTabReselected: " + tab.toString());
            }
        });
    }


    /**
     * Takes the tapped coupon's remark from page for type 1, or from jqjdData otherwise, and shows
     * it in a new NoticeDialog on every tap.
     */
    public void showDetailsDialog(int position) {
        introduceDialog = null;
        if (type == 1) {/*机票*/

            remark = page.getList().get(position).getRemark();
        } else {
            remark = jqjdData.get(position).getRemark();

        }
        if (introduceDialog == null) {
            introduceDialog = new NoticeDialog(context)
                    .setSecondTitle("使用说明")
                    .setShowCloseBar(true);
        }
        if (StringUtils.isNotBlank(remark)) {
            // Full-width and ASCII semicolons both become line breaks, so "a；b;c" shows as three
            // lines: a, b and c.
            String content = remark.replace("；", "\n").replace(";", "\n");
            introduceDialog.setContent(content);
            introduceDialog.show();
        } else {
            // A blank remark falls back to the fixed text 优惠券.
            introduceDialog.setContent("优惠券").show();
        }

    }
}
