/*
 * Drives the home screen: a header banner of two local images, a location label, a search field
 * that acts as a button, five shortcut icons, and a three-tab list whose layout manager, adapter
 * and data change with the selected tab. initData fills the in-memory lists and starts the VIP
 * request, while initView wires the views to those lists and registers LiveData observers on the
 * view model. Each tab selection sends one request and stores a fresh adapter in an adapter field,
 * and the matching observer later writes the response into whatever adapter that field holds at
 * that moment. Tapping the location label opens a city picker, and its result replaces the label
 * text.
 */
package com.valrerix.tianhe_share.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.HomeJiudianAdapter;
import com.valrerix.tianhe_share.adapter.itme.HomePageItmeRecyclerViewAdapter;
import com.valrerix.tianhe_share.adapter.itme.HomeTempAdapter;
import com.valrerix.tianhe_share.adapter.itme.HomeTempTwoAdapter;
import com.valrerix.tianhe_share.application.THShareApplication;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.CityBean;
import com.valrerix.tianhe_share.bean.HomePageItmeBean;
import com.valrerix.tianhe_share.bean.VipInfoBean;
import com.valrerix.tianhe_share.bean.dto.VipInfoListDto;
import com.valrerix.tianhe_share.bean.jingqu.JingquInfoBean;
import com.valrerix.tianhe_share.bean.jiudian.JiudianListBean;
import com.valrerix.tianhe_share.helper.ImageLoaderHelper;
import com.valrerix.tianhe_share.ui.base.BaseNetFragment;
import com.valrerix.tianhe_share.ui.common.CityPickerActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.DisplayUtil;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.HomePageViewModel;
import com.valrerix.tianhe_share.common.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The type argument ties the inherited viewModel field to HomePageViewModel, which initViewModel
 * supplies.
 */
public class HomePageFragment extends BaseNetFragment<HomePageViewModel> {
    @BindView(R.id.home_xTablayout)
    XTabLayout mTabLayout;
    @BindView(R.id.homepage_item)
    RecyclerView homepage_item;
    @BindView(R.id.jipiao)
    ImageView jipiao;
    @BindView(R.id.hangpu)
    ImageView hangpu;
    @BindView(R.id.jiudian)
    ImageView jiudian;
    @BindView(R.id.jingdian)
    ImageView jingdian;
    @BindView(R.id.jiankang)
    ImageView jiankang;
    /**
     * Overlay that moves between loading, error and hidden states as initData and the response
     * observers run.
     */
    @BindView(R.id.ev)//空页面
    EmptyView mEv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.home_page_didian)
    TextView home_page_didian;
    @BindView(R.id.home_page_search)
    EditText home_page_search;
    @BindView(R.id.homepage_header_banner)
    Banner mBannerHeader;
    /**
     * These adapter fields are replaced on each tab selection, and the observers read them only
     * when data arrives, so a response always reaches the adapter installed most recently.
     */
    HomeTempTwoAdapter homeTempTwoAdapter;
    HomeJiudianAdapter jiudianAdapter;
    HomeTempAdapter jingquAdapter;
    private String[] home_title_bt = {"专属推荐", "商务行", "亲子", "成都周边", "网红", "关注", "收藏"};
    private List<String> stringsList = new ArrayList<>();

    List<Fragment> fragments = new ArrayList<>();

    private final List<Object> headerList = new ArrayList<Object>();//banner的集合
    /**
     * Page number sent with the scenic-area request; it starts at 1 and nothing in this class
     * changes it.
     */
    private int pageIndex = 1;
    private List<HomePageItmeBean> list = new ArrayList<>();
    /**
     * Eight drawable ids, in the order added in initData, handed to HomeTempTwoAdapter through
     * setList.
     */
    private List<Integer> vipImg = new ArrayList<>();//vip图片

    @Override
    protected HomePageViewModel initViewModel() {
        return ViewModelProviders.of(this).get(HomePageViewModel.class);
    }

    @Override
    protected void initData() {
        // Keeps the soft keyboard hidden when the window gains focus; the search field's TYPE_NULL
        // input type supports the same behaviour.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The loading state stays until one of the response observers hides it or replaces it with
        // an error.
        mEv.showLoadingView();
        // Fetches data for the default first tab, and the result comes back through
        // getVipListLive.
        viewModel.requestVipInfoListData();
        vipImg.add(R.mipmap.heiying);
        vipImg.add(R.mipmap.jinying);
        vipImg.add(R.mipmap.yinying);
        vipImg.add(R.mipmap.lanying);
        vipImg.add(R.mipmap.tianhejiating);
        vipImg.add(R.mipmap.tianheqinzi);
        vipImg.add(R.mipmap.tianhehuiyuan);
        vipImg.add(R.mipmap.tianhedashi);


        // Clearing first keeps the banner at exactly two images even if initData runs again on the
        // same instance.
        headerList.clear();
        headerList.add(R.mipmap.banner_1);
        headerList.add(R.mipmap.banner_2);

        stringsList.add("专属推荐");
        stringsList.add("商务行");
        stringsList.add("亲子");
        stringsList.add("成都周边");
        stringsList.add("网红");
        stringsList.add("关注");
        stringsList.add("收藏");
    }

    @Override
    protected void initView() {

        home_page_search.setInputType(InputType.TYPE_NULL);//软键盘不弹出
        initBanner();//初始化banner
        // Shows the application-wide address until a city is picked.
        home_page_didian.setText(THShareApplication.APP_ADDRESS);

        // Tab 0 is selected inside this call before the listener is attached, so the first list
        // comes from the setup below and not from onTabSelected.
        initTabLayoutAndVp();//初始化TabLayout

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);

        homepage_item.setLayoutManager(manager);
        homeTempTwoAdapter = new HomeTempTwoAdapter(getContext());

        // This is the same first-tab setup that case 0 of the tab listener repeats on later
        // selections.
        homeTempTwoAdapter.setList(vipImg);
        homepage_item.setAdapter(homeTempTwoAdapter);

        // Scenic-area results: on success the overlay is hidden and jingquAdapter's data is
        // replaced; any other code shows the server message instead.
        viewModel.getHomePageLive().observe(this, new Observer<JingquInfoBean>() {
            @Override
            public void onChanged(JingquInfoBean bean) {
                if (bean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    mEv.hideView();
                    jingquAdapter.setData(bean.getData());
                    jingquAdapter.notifyDataSetChanged();
                } else {
                    mEv.showErrorView(bean.getMessage());

                }
            }
        });

        viewModel.getVipListLive().observe(this, new Observer<VipInfoListDto>() {
            @Override
            public void onChanged(VipInfoListDto dto) {
                // Any response hides the loading overlay first, so a failure then turns it into
                // the error view.
                mEv.hideView();

                // On success, only entries whose showIndex is 0 are kept; for example, showIndex
                // values 0, 2, 0 give a two-item list.
                if (dto.code == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    List<VipInfoBean> data = dto.getData();
                    // This local list shadows the field of the same name, which is left untouched.
                    List<VipInfoBean> list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getShowIndex() == 0) {
                            list.add(data.get(i));
                        }
                    }
                    homeTempTwoAdapter.setData(list);
                    homeTempTwoAdapter.notifyDataSetChanged();
                } else {
                    mEv.showErrorView(dto.message);
                }
            }
        });

        // Hotel results: a success with non-null data replaces jiudianAdapter's data, while a
        // failure code only hides the overlay and shows no error.
        viewModel.getRequestJiudianListLive().observe(this, new Observer<JiudianListBean>() {
            @Override
            public void onChanged(JiudianListBean bean) {
                mEv.hideView();
                if (bean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    if (bean.getData() != null) {
                        List<JiudianListBean.DataBean.HotelsBean> hotels = bean.getData().getHotels();
                        jiudianAdapter.setData(hotels);
                        jiudianAdapter.notifyDataSetChanged();

                    }
                }
            }

        });

        // The footer shows a scaled ball-pulse animation while more items load.
        mSrl.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        mSrl.setEnableLoadmore(true);
        //加载更多
        mSrl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                Log.i("lkj", "onLoadmore:11---------------------------------------- ");
            }
        });

    }

    /**
     * 初始化TabLayout
     */
    private void initTabLayoutAndVp() {
        XTabLayout tabLayout = mTabLayout;

        // The positions 0, 1 and 2 of these tabs are the cases handled in onTabSelected below.
        tabLayout.addTab(tabLayout.newTab().setText("专属推荐"));
        tabLayout.addTab(tabLayout.newTab().setText("酒店"));
        tabLayout.addTab(tabLayout.newTab().setText("景区"));

        tabLayout.getTabAt(0).select();

        mTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                Log.i("lkj", "onTabSelected: " + tab.getPosition());
                // Each case sends its request, then swaps in a new layout manager and a new
                // adapter; the data arrives later through the matching observer registered in
                // initView.
                switch (tab.getPosition()) {

                    case 0:

                        // The VIP response lands in the homeTempTwoAdapter created just below,
                        // because the observer reads the field when the data arrives.
                        viewModel.requestVipInfoListData();

                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        manager.setOrientation(OrientationHelper.VERTICAL);
                        homepage_item.setLayoutManager(manager);
                        homeTempTwoAdapter = new HomeTempTwoAdapter(getContext());
                        homeTempTwoAdapter.setList(vipImg);
                        homepage_item.setAdapter(homeTempTwoAdapter);

                        break;
                    case 1:
                        // Passes DateUtils' current and next-day values; the answer comes back
                        // through getRequestJiudianListLive.
                        viewModel.requestJiudianList(DateUtils.getCurrentTime(), "2301", DateUtils.getNextDayTime(), 1, 10);
                        // Hotel cards use a two-column grid.
                        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 2);
                        homepage_item.setLayoutManager(manager2);
                        jiudianAdapter = new HomeJiudianAdapter(getContext());
                        homepage_item.setAdapter(jiudianAdapter);

                        break;
                    case 2:
                        // Uses the current pageIndex; results reach jingquAdapter through
                        // getHomePageLive.
                        viewModel.requestJingquInfo(324, pageIndex, 10, 26);
                        HomePageItmeRecyclerViewAdapter adapter = new HomePageItmeRecyclerViewAdapter(getActivity());
                        StaggeredGridLayoutManager manager3 = new StaggeredGridLayoutManager(2,    //瀑布流布局，两列
                                StaggeredGridLayoutManager.VERTICAL);
                        homepage_item.setLayoutManager(manager3);
                        // The scenic-area observer writes to this field, so it must be assigned
                        // before that response arrives for this tab.
                        jingquAdapter = new HomeTempAdapter(getContext());
                        homepage_item.setAdapter(jingquAdapter);

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // Reselecting the current tab only logs, so the list is not reloaded.
                Log.i("lkj", "onTabReselected: " + tab.toString());

            }
        });


    }

    /**
     * 初始化 Header Banner
     */
    private void initBanner() {
        //设置banner动画效果
        mBannerHeader.setBannerAnimation(Transformer.Accordion);
        OnBannerListener mOnBannerListener = new OnBannerListener() {
            @Override
            public void OnBannerClick(int positon) {
                //点击事件
            }
        };

        // 10 dp converted by DisplayUtil into the pixel margin under the indicator.
        int defaultMargin = DisplayUtil.dip2px(context, 10);
        // Images come from headerList, which initData fills; slides change every 3000 ms, with a
        // circle indicator centred at the bottom margin above.
        mBannerHeader.setImages(headerList)
                .setIndicatorMargin(0, 0, 0, defaultMargin)
                .setImageLoader(ImageLoaderHelper.getInstance().glideImageLoader)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setOnBannerListener(mOnBannerListener)
                .setIndicatorGravity(BannerConfig.CENTER)
                .start();
    }

    /**
     * A single handler serves all seven clickable views; each click reaches it through the
     * binding's listeners.
     */
    @OnClick({R.id.jipiao, R.id.hangpu, R.id.jiudian, R.id.jingdian, R.id.jiankang, R.id.home_page_didian, R.id.home_page_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.jipiao:
                ActivityUtils.toMainActivity(context);
                break;
            case R.id.hangpu:
                ActivityUtils.toTongHangActivity(context);
                break;
            case R.id.jiudian:
                ActivityUtils.toJiudianActivity(context);
                break;
            case R.id.jingdian:
                ActivityUtils.toJingQuActivity(context);
                break;
            case R.id.jiankang:
                ActivityUtils.toJiankangActivity(context);
                break;
            case R.id.home_page_didian:
                // Request code 10 is the value onActivityResult checks for.
                openCityPicker(10);
                break;
            case R.id.home_page_search:
                // A null or empty token sends the user to login; otherwise the scenery search
                // screen opens.
                if (THShareHelper.getInstance().getToken() == null | "".equals(THShareHelper.getInstance().getToken())) {
                    ActivityUtils.toLoginActivity(context);
                } else {
                    ActivityUtils.toScenerySearchActivity(context);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed result from the city picker (request 10) that carries data updates the
        // label.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            // Expects the picker to put a serializable CityBean under the picked_city key.
            CityBean cityBean = (CityBean) data.getSerializableExtra("picked_city");
            home_page_didian.setText(cityBean.getCitycname());
        }
    }

    private void openCityPicker(int requestCode) {
        Intent intent = new Intent(context, CityPickerActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentViewId() {
        // Layout that holds every view id bound to the fields above.
        return R.layout.home_fragment;
    }


}
