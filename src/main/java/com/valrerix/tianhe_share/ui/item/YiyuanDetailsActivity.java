/*
 * Displays the details of one record whose id arrives in the "hospiatalId" intent extra. onCreate
 * gets a YiyuanDetailsViewModel, sets the layout, binds the views, asks the view model for the
 * record, and then observes getYiYuanDetailsLive to fill the views. A response with code 200 fills
 * the image, name, grade, address, remarks, both phone fields and business hours; any other code
 * shows a failure toast instead. The back view finishes the activity.
 */
package com.valrerix.tianhe_share.ui.item;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.YiyuanDetailsBean;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.viewmodel.yiyuan.YiyuanDetailsViewModel;
import com.valrerix.tianhe_share.common.Constants;

public class YiyuanDetailsActivity extends AppCompatActivity {

    public YiyuanDetailsViewModel viewModel;
    @BindView(R.id.yiyuan_details_icon)
    ImageView yiyuan_details_icon;
    @BindView(R.id.yiyuan_details_name)
    TextView yiyuan_details_name;
    @BindView(R.id.yiyuan_details_dengji)
    TextView yiyuan_details_dengji;
    @BindView(R.id.yiyuan_details_location)
    TextView yiyuan_details_location;
    @BindView(R.id.yy_details_jianjie)
    TextView yy_details_jianjie;
    @BindView(R.id.yyd_jiyuanzhongji)
    TextView yyd_jiyuanzhongji;
    @BindView(R.id.yyd_jijiuzhongxin)
    TextView yyd_jijiuzhongxin;
    @BindView(R.id.yyd_yingyeshijian)
    TextView yyd_yingyeshijian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) returns the same view model instance across configuration
        // changes of this activity, and it must exist before initData uses it.
        viewModel = ViewModelProviders.of(this).get(YiyuanDetailsViewModel.class);
        setContentView(R.layout.yiyuan_details);
        // Binding has to follow setContentView, because the views it looks up only exist once the
        // layout is set.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        String hospiatalId = intent.getStringExtra("hospiatalId");
        // getStringExtra yields null when the extra is absent, and that null is passed on
        // unchanged.
        viewModel.requestYiyuanDetailsList(hospiatalId);

    }

    private void initView() {
        // Observing with this as the owner limits callbacks to times when the activity is started
        // and removes the observer on destroy. LiveData also delivers the latest value when the
        // observer becomes active, so a result set before this call is not lost.
        viewModel.getYiYuanDetailsLive().observe(this, new Observer<YiyuanDetailsBean>() {
            @Override
            public void onChanged(YiyuanDetailsBean yiyuanBean) {
                if (yiyuanBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    YiyuanDetailsBean.DataBean data = yiyuanBean.getData();
                    GlideUtils.loadPic(YiyuanDetailsActivity.this, data.getImagepath(), yiyuan_details_icon);
                    yiyuan_details_name.setText(data.getName());
                    yiyuan_details_dengji.setText(data.getGrade());
                    yiyuan_details_location.setText(data.getAddress());
                    yy_details_jianjie.setText(data.getRemarks());
                    yyd_jiyuanzhongji.setText(data.getTel());
                    yyd_jijiuzhongxin.setText(data.getLinktel());
                    yyd_yingyeshijian.setText(data.getBusinesshours());
                } else {
                    ToastUtils.showToast(YiyuanDetailsActivity.this, "请求数据失败.");
                }
            }
        });
    }

    @OnClick(R.id.yiyuan_details_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case (R.id.yiyuan_details_back):
                finish();
                break;
        }
    }
}
