/*
 * Shows a detail screen for one scenery entry whose id arrives as the "sceneryId" intent extra.
 * onCreate gets JingquDetailsViewModel, binds the views through ButterKnife, sends the view-model
 * requests, builds the two-tab switch, then fills the lists and attaches the LiveData observers.
 * LiveData hands its latest value to each observer once the activity is started, so a result that
 * arrives before its observer is attached is still shown. Detail responses fill the header texts,
 * and list responses replace the grid adapter's data. The ticket-package response sets
 * taopiaoNull, which the booking click reads to choose between a toast and the package screen.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.OtherHotSpotsAdapter;
import com.valrerix.tianhe_share.adapter.itme.WeiniTuijianAdapter;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.OtherHotApotsBean;
import com.valrerix.tianhe_share.bean.TaopiaoBean;
import com.valrerix.tianhe_share.bean.TuijianBean;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.jingqu.JingquInfoBean;
import com.valrerix.tianhe_share.bean.jingqu.JingquXqBean;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.viewmodel.jingqu.JingquDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

public class JingquDetailsActivity<T extends ViewModel> extends AppCompatActivity {

    @BindView(R.id.weinituijian_rcv)
    RecyclerView weinituijian_rcv;
    @BindView(R.id.qitaremenjingdian_rcv)
    RecyclerView qitaremenjingdian_rcv;
    @BindView(R.id.jingqu_xTablayout)
    XTabLayout mTabLayout;
    @BindView(R.id.to_jingdian_details)
    ImageView to_jingdian_details;
    @BindView(R.id.jq_xq_bg)
    ImageView jq_xq_bg;
    @BindView(R.id.jq_de_kaifangshijian)
    RelativeLayout jq_de_kaifangshijian;
    @BindView(R.id.jqd_yudingxunzhi)
    LinearLayout jqd_yudingxunzhi;
    @BindView(R.id.jqd_ll)
    LinearLayout jqd_ll;
    @BindView(R.id.yudingxuzhi_ll)
    LinearLayout yudingxuzhi_ll;
    @BindView(R.id.jqd_other_hot_ll)
    LinearLayout jqd_other_hot_ll;
    @BindView(R.id.jingdian_details_yuding_tv)
    TextView yuding;
    @BindView(R.id.jq_xq_name)
    TextView jq_xq_name;
    @BindView(R.id.jq_xq_grade)
    TextView jq_xq_grade;
    @BindView(R.id.jingqu_kaifangshijian)
    TextView jingqu_kaifangshijian;
    @BindView(R.id.jq_xq_dizhi)
    TextView jq_xq_dizhi;
    @BindView(R.id.jq_xq_tehui)
    TextView jq_xq_tehui;

    /**
     * Backing list for the horizontal row. It is filled once with two hard-coded entries in
     * initTuijianList and never changed afterwards.
     */
    private List<TuijianBean> tuijianList = new ArrayList<>();
    /**
     * Holds the two hard-coded entries shown in the grid until the first successful list response
     * replaces the adapter's data.
     */
    private List<OtherHotApotsBean> otherHotList = new ArrayList<>();
    OtherHotSpotsAdapter otherHotSpotsAdapter;

    public JingquDetailsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is fetched before anything else so initData can use it.
        // ViewModelProviders returns the same instance after a configuration change, but onCreate
        // runs again then, so the requests are sent again.
        viewModel = ViewModelProviders.of(this).get(JingquDetailsViewModel.class);
        setContentView(R.layout.jingqu_details);
        // Must follow setContentView and come before every init method, because each of them
        // dereferences bound views.
        ButterKnife.bind(this);
        initData();
        initTabLayoutAndVp();
        // initView runs after initData, so the observers are attached only after the requests have
        // been sent.
        initView();
    }

    private void initData() {
        viewModel.getUserCouponJdJqList(1, 10, 4);

        // This is null when the starting intent has no such extra, and it is forwarded to the view
        // model unchanged.
        String sceneryId = getIntent().getStringExtra("sceneryId");
        viewModel.requestJingquInfo(sceneryId);
        // These literals and the 324 are passed as they stand to the paged overload of
        // requestJingquInfo.
        int currentPage = 2;
        int pageSize = 10;
        int sceneryType = 26;
        viewModel.requestJingquInfo(324,currentPage,pageSize,sceneryType);


    }

    private void initView() {

        initTuijianList();
        initQitaHot();

        // The header views are filled only when the response code is 200. Any other code leaves
        // whatever the views already show.
        viewModel.getJingquXqLive().observe(this, new Observer<JingquXqBean>() {
            @Override
            public void onChanged(JingquXqBean jingquXqBean) {
                if (jingquXqBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    JingquXqBean.DataBean bean = jingquXqBean.getData();
                    setDatatoView(bean);
                }
            }
        });

        viewModel.getRequestJingquHomeMoneyLive().observe(this, new Observer<JingquInfoBean>() {
            @Override
            public void onChanged(JingquInfoBean jingquInfoBean) {
                if (jingquInfoBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    jingquInfoBean.getData();

                    // Replaces the placeholder entries from initQitaHot. notifyDataSetChanged
                    // redraws the whole grid because no per-item change is reported.
                    otherHotSpotsAdapter.setData(jingquInfoBean.getData());
                    otherHotSpotsAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.getRequestTaopiaoLive().observe(this, new Observer<TaopiaoBean>() {
            @Override
            public void onChanged(TaopiaoBean taopiaoBean) {
                if (taopiaoBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    TaopiaoBean.DataBean data = taopiaoBean.getData();


                    // Keeps only records whose enable flag equals 1 and writes the filtered list
                    // back into the bean. For example, records flagged 1, 0, 1 leave two entries.
                    List<TaopiaoBean.DataBean.RecordsBean> list = new ArrayList<>();
                    for (TaopiaoBean.DataBean.RecordsBean recordsBean : data.getRecords()) {
                        if (recordsBean.getEnable() == 1) {
                            list.add(recordsBean);
                        }
                    }

                    data.setRecords(list);
                    // taopiaoNull is only ever set to true here. A later response that does
                    // contain enabled records does not set it back.
                    if (data.getRecords().size() == 0) {
                        taopiaoNull = true;
                    }
                }
            }
        });
    }

    /**
     * Returns without touching any view when bean is null. The background uses the picture at
     * index 1, or the picture at index 0 when the list holds only one entry.
     */
    private void setDatatoView(JingquXqBean.DataBean bean) {
        if (bean != null) {
            GlideUtils.loadPic(this, bean.getPictureListInfo().get(bean.getPictureListInfo().size() > 1 ? 1 : 0).getSceneryImgPath(), jq_xq_bg);
            jq_xq_name.setText(bean.getSceneryName());

            StringBuffer stringBuffer = new StringBuffer("");
            // Appends one "A" per grade point, so grade 5 gives "AAAAA". A grade of zero or less
            // leaves the text empty.
            for (int i = 0; i < bean.getSceneryGrade(); i++) {
                stringBuffer.append("A");
            }

            jq_xq_grade.setText(stringBuffer);
            jingqu_kaifangshijian.setText(bean.getUserNotes().getBusinessHours());

            // A null or empty policy both fall back to the fixed notice text, because
            // TextUtils.isEmpty treats them alike.
            if (TextUtils.isEmpty(bean.getUserNotes().getFavourePolicy())) {
                jq_xq_tehui.setText("该景区暂无优惠,请谅解.");
            } else {
                jq_xq_tehui.setText(bean.getUserNotes().getFavourePolicy());
            }

            jq_xq_dizhi.setText(bean.getSceneryAddress());
        }
    }

    /**
     * Starts false and is set by the ticket-package observer when no enabled record remains. Only
     * the booking click reads it.
     */
    boolean taopiaoNull = false;

    /**
     * Handles the four clicks wired in the view binding. The booking branch checks, in order, the
     * login token, the membership type and whether any package is enabled.
     */
    @OnClick({R.id.jq_dt_bg, R.id.jq_de_kaifangshijian, R.id.jingdian_details_yuding_tv, R.id.to_jingdian_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jq_dt_bg:
                finish();
                break;
            case R.id.jq_de_kaifangshijian:
                ToastUtils.showToast(this, getString(R.string.internal_measurement));

                break;
            case R.id.jingdian_details_yuding_tv:

                // A null token and an empty token both count as logged out and lead to the login
                // screen.
                boolean accountNull = THShareHelper.getInstance().getToken() == null;
                boolean accountNullStr = "".equals(THShareHelper.getInstance().getToken());

                if (accountNull | accountNullStr) {
                    ActivityUtils.toLoginActivity(this);
                } else {
                    // User type 0 gets the membership prompt dialog instead of the ticket flow.
                    if (THShareHelper.getInstance().getUserInfo().getType() == 0) {

                        showDialog("还不是会员,请先购买会员在买票.");
                    } else {
                        // If the package observer has not delivered yet, taopiaoNull is still
                        // false, so the package screen opens.
                        if (taopiaoNull) {
                            ToastUtils.showToast(this, getString(R.string.internal_measurement));
                        } else {
                            ActivityUtils.toTaopiaoDetailsActivity(this);
                        }

                    }

                }


                break;
            case R.id.to_jingdian_details:

                ActivityUtils.toJingDianDetailsActivity(this);


                break;


        }
    }

    private void initQitaHot() {
        // Two columns, with the grid scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        qitaremenjingdian_rcv.setLayoutManager(gridLayoutManager);

        // Placeholder entries shown until the list observer receives a code-200 response.
        otherHotList.add(new OtherHotApotsBean(R.mipmap.dongfangmingzhu, "东方明珠", "500起"));
        otherHotList.add(new OtherHotApotsBean(R.mipmap.dishini, "迪士尼", "500起"));

        otherHotSpotsAdapter = new OtherHotSpotsAdapter(this, otherHotList);
        qitaremenjingdian_rcv.setAdapter(otherHotSpotsAdapter);

    }

    private void initTuijianList() {

        String fromAddress = "云南昆明+大理+丽江+洱海";
        String price = "15000";
        String preson = "60600出行";
        tuijianList.add(new TuijianBean("机票", R.mipmap.jq_details_1, fromAddress, price, preson));
        tuijianList.add(new TuijianBean("机票", R.mipmap.jq_details_2, fromAddress, price, preson));


        // Horizontal single-row list, with the adapter given the two entries built just above.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(JingquDetailsActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        weinituijian_rcv.setLayoutManager(linearLayoutManager);

        WeiniTuijianAdapter weiniTuijianAdapter = new WeiniTuijianAdapter(this, tuijianList);
        weinituijian_rcv.setAdapter(weiniTuijianAdapter);
    }


    /**
     * Tab 0 is selected before the listener is set, so onTabSelected does not fire for it. The
     * initial visibility of the two sections therefore comes from the layout.
     */
    private void initTabLayoutAndVp() {
        mTabLayout.addTab(mTabLayout.newTab().setText("预定须知"));
        mTabLayout.addTab(mTabLayout.newTab().setText("推荐"));
        mTabLayout.getTabAt(0).select();
        mTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                Log.i("lkj", "onTabSelected: " + tab.getText());
                // Each tab shows its own section and hides the other one. Positions other than 0
                // and 1 change nothing.
                switch (tab.getPosition()) {
                    case 0:
                        jqd_yudingxunzhi.setVisibility(View.VISIBLE);
                        jqd_other_hot_ll.setVisibility(View.GONE);
                        break;
                    case 1:
                        jqd_other_hot_ll.setVisibility(View.VISIBLE);
                        jqd_yudingxunzhi.setVisibility(View.GONE);
                        break;

                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

    }

    /**
     * The positive button sends the user onward by state: no user or no id goes to login, an id
     * card not yet verified goes to certification, and anyone else goes to VIP apply. The negative
     * button only dismisses.
     */
    public void showDialog(String content) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setTitle("").setMessage(content).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // Reads the cached user from UserLiveData, not from THShareHelper, which the click
                // handler used to check the token and type.
                UserBean userBean = UserLiveData.userLive.getValue();

                if (userBean == null || userBean.getId() == null) {
                    ActivityUtils.toLoginActivity(JingquDetailsActivity.this);
                } else if (userBean.getIdcardStatus() != Constants.IdCardStatus.AUTH_SUCCESS.getCode()) {
                    ActivityUtils.toCertificationActivity(JingquDetailsActivity.this);
                } else {
                    // 已经实名认证的
                    ActivityUtils.toVipApplyActivity(JingquDetailsActivity.this);
                }

            }
        });

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();

        // AlertDialog creates its buttons only once the dialog is shown, so these color calls must
        // come after show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.font_red));

        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(getResources().getColor(R.color.font_black));

        alertDialog.setCanceledOnTouchOutside(true);

    }
}
