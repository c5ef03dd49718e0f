/*
 * Home screen that loads and shows the hospital list, with a loading and error placeholder and
 * pull-to-refresh. onCreate gets the YiyuanViewModel, colors the status bar, then inflates and
 * binds the layout. initData shows the loading view and starts the request, and initView finds the
 * remaining views, sets the click handlers and the RecyclerView, and observes the result. A
 * response with code 200 hides the placeholder and hands the DataBean list to the adapter, while
 * any other code shows the response message on the error view. Pulling to refresh repeats the same
 * request, and the same observer handles its result.
 */
package com.valrerix.tianhe_share.ui.jiankang;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.YiyuanListAdaper;
import com.valrerix.tianhe_share.bean.YiyuanBean;
import com.valrerix.tianhe_share.bean.YiyuanListBean;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.yiyuan.YiyuanViewModel;
import com.valrerix.tianhe_share.common.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class JiankangActivity<T extends ViewModel> extends AppCompatActivity implements View.OnClickListener {
    /**
     * These views are found by hand in initView; only mSrl and mEv are bound by ButterKnife.
     */
    TextView my_yuyue;
    ImageView jiankang_back;
    EditText yiyuan_name;
    RecyclerView yiyuanRecyclerView;

    YiyuanListAdaper myYiyuanListAdaper;
    /**
     * Hospital entries from the latest successful response, replaced as a whole each time.
     */
    List<YiyuanListBean.DataBean> data;
    LinearLayout yiyuan_didian;

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.ev)
    EmptyView mEv;

    public YiyuanViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(YiyuanViewModel.class);
        Window window = getWindow();
        // The translucent flag must be cleared and system-bar background drawing enabled, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.jiankang_home));
        setContentView(R.layout.jiankang_main);
        // Binding must come after setContentView, and initData then uses mEv, so it cannot run
        // before this line.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        mEv.showLoadingView();
        viewModel.requestYiyuanList();
    }

    private void initView() {
        jiankang_back = (ImageView) findViewById(R.id.jiankang_back);
        yiyuanRecyclerView = (RecyclerView) findViewById(R.id.yiyuan_home_item);
        yiyuan_name = (EditText) findViewById(R.id.yiyuan_name);
        my_yuyue = (TextView) findViewById(R.id.my_yuyue);
        yiyuan_didian = (LinearLayout) findViewById(R.id.yiyuan_didian);
        jiankang_back.setOnClickListener(JiankangActivity.this);
        yiyuan_name.setOnClickListener(JiankangActivity.this);
        my_yuyue.setOnClickListener(JiankangActivity.this);
        yiyuan_didian.setOnClickListener(JiankangActivity.this);

        for (int i = 0; i < 20; i++) {
            hospitalList.add(new YiyuanBean(R.mipmap.yiyuan_label, "四川人民医院", "三级甲等", "蜀汉东路"));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        yiyuanRecyclerView.setLayoutManager(layoutManager);
        myYiyuanListAdaper = new YiyuanListAdaper(this);
        yiyuanRecyclerView.setAdapter(myYiyuanListAdaper);
        // Registered after the request starts, but LiveData still hands its latest value to the
        // observer once the activity is started, so an early response is not lost.
        viewModel.getYiYuanListLive().observe(this, new Observer<YiyuanListBean>() {
            @Override
            public void onChanged(@Nullable YiyuanListBean yiyuanListBean) {
                mSrl.finishRefresh();
                if (yiyuanListBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    mEv.hideView();
                    data = yiyuanListBean.getData();
                    myYiyuanListAdaper.setData(data);
                    myYiyuanListAdaper.notifyDataSetChanged();
                } else {
                    // The placeholder stays in its error state until a later successful response
                    // hides it.
                    mEv.showErrorView(yiyuanListBean.getMessage());
                }
            }
        });
        mSrl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestYiyuanList();
                // Turns load-more back on after each refresh request.
                mSrl.setEnableLoadmore(true);
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    private List<YiyuanBean> hospitalList = new ArrayList<>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids lead to the same exit and finish the screen.
            case R.id.jiankang_back:
            case R.id.yiyuan_back:
                finish();
                break;
            case R.id.my_yuyue:
                ActivityUtils.toMyyeyueActivity(this);
                break;
        }
    }
}
