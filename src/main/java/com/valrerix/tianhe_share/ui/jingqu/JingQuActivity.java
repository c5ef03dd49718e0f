/*
 * Lists items for a city in a two-column staggered grid with pull-to-refresh and load-more, and
 * sends header taps to other screens. Requests go through JingquViewModel, and results come back
 * on two LiveData streams observed here. One stream fills the adapter; the other decides whether
 * the jingqu_365 tap opens a page or shows a toast. cityId and provinceId start at fixed defaults,
 * and a city picked in JingquCityPickerActivity starts a new first-page request. pageIndex,
 * noPageData and taopiaoNull are shared between the listeners and the click handler.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.JingquAdapter;
import com.valrerix.tianhe_share.application.THShareApplication;
import com.valrerix.tianhe_share.bean.SceneryCityBean;
import com.valrerix.tianhe_share.bean.TaopiaoBean;
import com.valrerix.tianhe_share.bean.jingqu.JingquInfoBean;
import com.valrerix.tianhe_share.ui.common.CityPickerActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.LoadingDialogUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.jingqu.JingquViewModel;
import com.valrerix.tianhe_share.common.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class JingQuActivity<T extends ViewModel> extends AppCompatActivity {
    private static final int REQUEST_CODE_CITY_FROM = 100;
    private static final int REQUEST_CODE_CITY_ARRIVE = 101;
    @BindView(R.id.jingqu_365)
    ImageView jingqu_365;
    @BindView(R.id.jingqu_search)
    EditText jingqu_search;
    @BindView(R.id.jingqu_shanghai)
    ImageView jingqu_shanghai;
    @BindView(R.id.jingqu_rcv)
    RecyclerView jingqu_rcv;
    @BindView(R.id.jingqu_srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.ev)
    EmptyView mEv;
    @BindView(R.id.jingqu_didian)
    TextView jingqu_didian;
    JingquAdapter jingquAdapter;
    public JingquViewModel viewModel;
    /**
     * Page size sent with every list request, for the first page and for load-more pages.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    /**
     * Advances pageIndex by one and returns it, so after page 3 has been shown the call requests
     * page 4.
     */
    private int nextPage() {
        return ++pageIndex;
    }
    SceneryCityBean cityInfo;
    /**
     * Set while the latest list response has no items; while it is true, load-more shows a toast
     * instead of sending a request.
     */
    private boolean noPageData = false;
    /** The spots shown: page n fills the places from (n - 1) * pageSize on. */
    private final List<JingquInfoBean.DataBean> spots = new ArrayList<>();
    private int cityId = 324;
    private int provinceId= 26;
    /**
     * Set when the coupon response holds no enabled record; the jingqu_365 click reads it.
     */
    boolean taopiaoNull = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(JingquViewModel.class);
        setContentView(R.layout.jingqu);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        // Starts the coupon request whose result the TaopiaoBean observer in initView filters.
        viewModel.getUserCouponJdJqList(1,10,4);
        // The loading view stays up until a list response with code 200 hides it.
        mEv.showLoadingView();
        if(null==cityInfo){
            viewModel.requestJingquInfo(cityId,1,pageSize,provinceId);
        }else{
            viewModel.requestJingquInfo(cityId,1,pageSize,provinceId);
        }
    }

    private void initView() {
        jingqu_didian.setText(THShareApplication.APP_ADDRESS);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        jingqu_rcv.setLayoutManager(manager);
        jingquAdapter = new JingquAdapter(this);
        jingqu_rcv.setAdapter(jingquAdapter);
        jingquAdapter.setOnItemClickListener(new JingquAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

            }
        });
        mSrl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if(!noPageData){
                    viewModel.requestJingquInfo(cityId,nextPage(),pageSize,provinceId);
                } else {
                    ToastUtils.showToast(JingQuActivity.this, R.string.warm_no_more_data);
                    mSrl.finishLoadmore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets paging to the first page and re-enables load-more in case it had
                // been turned off.
                pageIndex = 1;
                viewModel.requestJingquInfo(cityId,1,pageSize,provinceId);
                mSrl.setEnableLoadmore(true);
            }
        });
        viewModel.getRequestTaopiaoLive().observe(this, new Observer<TaopiaoBean>() {
            @Override
            public void onChanged(TaopiaoBean taopiaoBean) {
                // Only code 200 is handled. Records whose enable flag is not 1 are dropped, and
                // the filtered list is written back into the bean.
                if (taopiaoBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    //将未生效的优惠券筛选掉
                    TaopiaoBean.DataBean data = taopiaoBean.getData();
                    List<TaopiaoBean.DataBean.RecordsBean> records = new ArrayList<>();
                    for (TaopiaoBean.DataBean.RecordsBean record : data.getRecords()) {
                        if (record.getEnable() == 1) {
                            records.add(record);
                        }
                    }
                    data.setRecords(records);
                    // taopiaoNull is only ever set to true here, so once set it stays true for
                    // this activity instance.
                    if (data.getRecords().size() == 0) {
                        //没有可用的数据
                        taopiaoNull = true;
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // LiveData delivers the latest list result to this observer while the activity is at least
        // started.
        viewModel.getRequestJingquHomeMoneyLive().observe(this, new Observer<JingquInfoBean>() {
            @Override
            public void onChanged(JingquInfoBean jingquInfoBean) {
                if(jingquInfoBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()){
                    mEv.hideView();
                    // Both finish calls run no matter which action sent the request, ending
                    // whichever refresh or load-more indicator is showing.
                    mSrl.finishLoadmore();
                    mSrl.finishRefresh();
                    List<JingquInfoBean.DataBean> data = jingquInfoBean.getData();
                    // Page 1 starts the list over and later pages are appended; a page delivered
                    // again (to the observer added on resume) takes the same places.
                    // notifyDataSetChanged redraws the whole grid.
                    spots.subList(Math.min((pageIndex - 1) * pageSize, spots.size()), spots.size()).clear();
                    spots.addAll(data);
                    jingquAdapter.setData(spots);
                    jingquAdapter.notifyDataSetChanged();
                    // An empty page marks the end of data, any other page clears it; codes other
                    // than 200 leave the views and paging flags untouched.
                    noPageData = data.size() == 0;
                }
            }
        });
    }

    @OnClick({R.id.jingqu_365, R.id.jingqu_back,R.id.jingqu_search,R.id.jingqu_my_dingdan,R.id.jq_hangzhou,R.id.jq_chengdu,R.id.jingqu_didian,R.id.jingqu_shanghai})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.jingqu_365:
                // With no enabled coupons, a toast is shown instead of opening the page.
                if (taopiaoNull) {
                    ToastUtils.showToast(this, getString(R.string.internal_measurement));
                } else {
                    //打开票务预订页面
                    ActivityUtils.toTaopiaoDetailsActivity(this);
                }
                break;
            case R.id.jingqu_back:
                finish();
                break;
            case R.id.jingqu_didian:
                Intent intent1 = new Intent(this, JingquCityPickerActivity.class);
                // onActivityResult matches request code 11 to read the picked city.
                startActivityForResult(intent1, 11);
                break;
            case R.id.jingqu_my_dingdan:
                //打开我的订单
                ActivityUtils.toMyJingquOrderActivity(this);
                break;
            case R.id.jq_hangzhou:
                // Each city tile opens the same screen and differs only in the city name string it
                // passes.
                ActivityUtils.toJingQuDidianActivity(this,"杭州");
                break;
            case R.id.jq_chengdu:
                ActivityUtils.toJingQuDidianActivity(this,"成都");
                break;
            case R.id.jingqu_shanghai:
                ActivityUtils.toJingQuDidianActivity(this,"上海");
                break;
        }
    }

    private void openCityPicker(int requestCode) {
        Intent intent = new Intent(this, CityPickerActivity.class);
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with a data Intent is handled; a cancel or any other request code
        // is ignored.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK && null != data) {
            // picked_city must hold a SceneryCityBean. Its cityid and provinceid strings are
            // parsed to ints, so a non-numeric value throws NumberFormatException.
            cityInfo = (SceneryCityBean) data.getSerializableExtra("picked_city");
            jingqu_didian.setText(cityInfo.getCityname());
            // The picked city stays the one that refresh and load-more ask for.
            cityId = Integer.parseInt(cityInfo.getCityid());
            provinceId = Integer.parseInt(cityInfo.getProvinceid());
            pageIndex = 1;
            viewModel.requestJingquInfo(cityId, 1,pageSize,provinceId);
        }
    }
    /**
     * Returns the binder from LoadingDialogUtils for a dialog showing a fixed waiting message;
     * dismissLoadingDialog closes it.
     */
    public LoadingDialogUtils.Binder showLoadingDialog() {
        return LoadingDialogUtils.showLoadingDialog(this, "加载中请稍等...");
    }

    public void dismissLoadingDialog() {
        LoadingDialogUtils.dismissLoadingDialog();
    }
}
