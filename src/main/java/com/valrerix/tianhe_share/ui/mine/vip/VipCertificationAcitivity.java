/*
 * Shows the user's VIP application records and the progress of the one selected. initData asks the
 * view model for the progress list. The observer registered in onCreatedViewModel drops records
 * with state -9, hands the rest to a horizontal list and displays the first. Tapping an item makes
 * that record detailsInfo and redraws the three-step timeline through setDataToView. detailsInfo
 * is also read by onClick, both for the hotline call and for cancelling the application; a
 * successful cancel closes the page.
 */
package com.valrerix.tianhe_share.ui.mine.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.MembershipprocessAdapter;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.VipProgressBean;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.utils.PhoneUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.viewmodel.VipCertificationViewModel;
import com.valrerix.tianhe_share.common.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * <CODE>DESC:会员办理进程页面</CODE>
 */
public class VipCertificationAcitivity extends BaseUserNetActivity<VipCertificationViewModel> {

    /**
     * Laid out horizontally in initView, with one entry per kept record.
     */
    @BindView(R.id.membership_process_rcv)
    RecyclerView membership_process_rcv;

    /**
     * Receives data in the progress observer; its item clicks index back into data.
     */
    MembershipprocessAdapter mVipListAdapter;

    @BindView(R.id.vip_cc_tel)
    TextView vip_cc_tel;// 客服热线
    @BindView(R.id.vip_cc_daibanli_time)
    TextView vip_cc_daibanli_time;// 待办理
    @BindView(R.id.vip_cc_time)
    TextView vip_cc_time;// 申请时间
    @BindView(R.id.vip_cc_time2)
    TextView vip_cc_time2;// 审批中
    @BindView(R.id.vip_cc_time3)
    TextView vip_cc_time3;// 审批完成


    private UserBean userBean;
    @BindView(R.id.hongxian_1)
    View hongxian_1;// 待审批
    @BindView(R.id.hongxian_2)
    View hongxian_2;  // 审批中
    @BindView(R.id.hongxian_3)
    View hongxian_3; //审核完成
    @BindView(R.id.hongseyuan_1)
    ImageView hongseyuan_1; // 待审批
    @BindView(R.id.hongseyuan_2)
    ImageView hongseyuan_2; // 审核中
    @BindView(R.id.shenghezhong_img)
    ImageView shenghezhong_img; // 审核中
    @BindView(R.id.shengzhong_tv)
    TextView shengzhong_tv; // 审核中
    @BindView(R.id.banliok_img)
    ImageView banliok_img; //办理完成
    @BindView(R.id.banliok_tv)
    TextView banliok_tv; //办理完成

    @BindView(R.id.vip_cc_img)
    ImageView vip_cc_img; //VIP 会员图片

    @BindView(R.id.vip_cancel_tv)
    TextView vip_cancel_tv; //VIP取消


    /**
     * Record currently shown; null until a successful response keeps at least one record or an
     * item is tapped. setDataToView and both click cases read it.
     */
    VipProgressBean.DataBean detailsInfo;

    /**
     * Kept records in the order received, without state -9; cleared and refilled on each
     * successful progress response.
     */
    List<VipProgressBean.DataBean> data = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("会员办理进程");
        userBean = THShareHelper.getInstance().getUserInfo();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.vip_certification;
    }

    /**
     * Fills the detail panel from detailsInfo and redraws the timeline, doing nothing when
     * detailsInfo is null. Every step is first reset to grey and the cancel button is hidden, so
     * switching from a further-along record to an earlier one leaves no theme colour behind.
     */
    private void setDataToView() {
        if(detailsInfo!=null){
            String userIcon = detailsInfo.getGradeUserIcon1();
            GlideUtils.load(this,userIcon,vip_cc_img);
            vip_cc_tel.setText("全国客服热线："+detailsInfo.getTel());
            vip_cc_time.setText(detailsInfo.getTime()); //申请时间

            vip_cc_daibanli_time.setText(detailsInfo.getTime1());// 待办理时间

            vip_cc_time2.setText(detailsInfo.getTime2());// 申请中的时间
            vip_cc_time3.setText(detailsInfo.getTime3()); // 完成时间

            vip_cancel_tv.setVisibility(View.GONE);
            // 进度条先设置初始值灰色
            int state = detailsInfo.getState();
            hongxian_1.setBackgroundColor(getResources().getColor(R.color.huise_kongxin_yuanxing));
            hongxian_2.setBackgroundColor(getResources().getColor(R.color.huise_kongxin_yuanxing));
            hongxian_3.setBackgroundColor(getResources().getColor(R.color.huise_kongxin_yuanxing));
            hongseyuan_1.setImageResource(R.drawable.shape_huisekongixinyuan);
            hongseyuan_2.setImageResource(R.drawable.shape_huisekongixinyuan);
            shenghezhong_img.setImageResource(R.mipmap.shenhezhong_1);
            shengzhong_tv.setTextColor(getResources().getColor(R.color.huise_kongxin_yuanxing));
            banliok_img.setImageResource(R.mipmap.shenqingok_1);
            banliok_tv.setTextColor(getResources().getColor(R.color.huise_kongxin_yuanxing));
            // State 0 keeps the whole timeline grey and is the only state that shows the cancel
            // button. State 1 colours the first line, the first circle and the in-review icon and
            // text, so step one reads as done and review as active while the finish icon stays
            // grey. State 9 colours every line, circle, icon and text. Any other value keeps the
            // grey reset with cancel hidden.
            if(state==0){ // 待审核
                vip_cancel_tv.setVisibility(View.VISIBLE);
                hongxian_1.setBackgroundColor(getResources().getColor(R.color.huise_kongxin_yuanxing));
                hongseyuan_1.setImageResource(R.drawable.shape_huisekongixinyuan);
                shenghezhong_img.setImageResource(R.mipmap.shenhezhong_1);
                shengzhong_tv.setTextColor(getResources().getColor(R.color.huise_kongxin_yuanxing));
                banliok_img.setImageResource(R.mipmap.shenqingok_1);
                banliok_tv.setTextColor(getResources().getColor(R.color.huise_kongxin_yuanxing));

            }else if(state==1){
                hongxian_1.setBackgroundColor(getResources().getColor(R.color.font_theme));
                hongseyuan_1.setImageResource(R.drawable.shape_hongsekongxin);
                shenghezhong_img.setImageResource(R.mipmap.shenhezhong_2);
                shengzhong_tv.setTextColor(getResources().getColor(R.color.font_theme));

            }else if(state==9){
                hongxian_1.setBackgroundColor(getResources().getColor(R.color.font_theme));
                hongxian_2.setBackgroundColor(getResources().getColor(R.color.font_theme));
                hongxian_3.setBackgroundColor(getResources().getColor(R.color.font_theme));
                hongseyuan_1.setImageResource(R.drawable.shape_hongsekongxin);
                hongseyuan_2.setImageResource(R.drawable.shape_hongsekongxin);
                shenghezhong_img.setImageResource(R.mipmap.shenhezhong_2);
                shengzhong_tv.setTextColor(getResources().getColor(R.color.font_theme));
                banliok_img.setImageResource(R.mipmap.shenqingok_2);
                banliok_tv.setTextColor(getResources().getColor(R.color.font_theme));

            }


        }

    }

    @Override
    protected VipCertificationViewModel initViewModel() {
        return ViewModelProviders.of(this).get(VipCertificationViewModel.class);
    }

    @Override
    protected void initData() {
        String usId = THShareHelper.getInstance().getUserInfo().getId();
        // The response arrives on getVipProgressLive, observed in onCreatedViewModel.
        viewModel.requestVipProgress(usId);
    }

    @Override
    protected void initView() {
        // 横向展示会员办理记录
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the records scroll sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        membership_process_rcv.setLayoutManager(linearLayoutManager);
        mVipListAdapter = new MembershipprocessAdapter(this);
        membership_process_rcv.setAdapter(mVipListAdapter);

        mVipListAdapter.setOnItemClickListener(new MembershipprocessAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes data, the list last handed to the adapter by the progress
                // observer.
                detailsInfo = data.get(position); //data 对应的日期数据
                setDataToView(); // 选择指定项时，对数据再处理
            }
        });
    }

    @Override
    protected void onCreatedViewModel(VipCertificationViewModel model) {
        super.onCreatedViewModel(model);
        viewModel.getVipProgressLive().observe(this, new Observer<VipProgressBean>() {
            @Override
            public void onChanged(VipProgressBean vipProgressBean) {
                // Responses without the success code are ignored, leaving the list and the detail
                // panel unchanged.
                if(vipProgressBean.getCode()==Constants.ResultCode.SUCCESS_STATUS.getCode()){
                    List<VipProgressBean.DataBean> vipBeanList = vipProgressBean.getData();
                    // With no records the apply page is started, but this activity is not finished
                    // and the code below still runs with an empty list.
                    if(vipBeanList.size()==0){
                        ActivityUtils.to(context, VipApplyActivity.class);
                    }

                    // data is cleared first, so each successful response replaces the records
                    // from earlier responses.
                    data.clear();
                    for (int i=0;i<vipBeanList.size();i++){
                        // Example: states [0, -9, 1] keep the records with 0 and 1, at positions 0
                        // and 1.
                        if(vipBeanList.get(i).getState()!=-9){
                            data.add(vipBeanList.get(i)); //忽略被拒绝的.
                        }

                    }
                    mVipListAdapter.setData(data);
                    mVipListAdapter.notifyDataSetChanged();

                    // When every record was skipped, detailsInfo and the panel keep their previous
                    // values.
                    if(!data.isEmpty()){
                        detailsInfo = data.get(0);
                        setDataToView();
                    }
                }

            }
        });

        viewModel.getCancelVipLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto stringHttpDto) {
               // Any other result code is ignored without a message.
               if(stringHttpDto.code==Constants.ResultCode.SUCCESS_STATUS.getCode()){
                   // 取消成功，重新请求数据并且退出当前页面
                   String usId = THShareHelper.getInstance().getUserInfo().getId();
                   viewModel.requestVipProgress(usId);

                   ToastUtils.showToast(VipCertificationAcitivity.this,"取消成功.");
                   VipCertificationAcitivity.this.finish();
               }

            }
        });

    }

    @OnClick({R.id.vip_cancel_tv, R.id.dadianhua})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.dadianhua:
                // No call is placed until a record has been loaded.
                if (detailsInfo != null) {
                    PhoneUtils.callPhone(this, detailsInfo.getTel());
                }
                break;
            case R.id.vip_cancel_tv: // 撤销会员办理申请
                try {
                    // With no record selected detailsInfo is null, and the exception this raises
                    // is caught, so the tap does nothing. The cancel result comes back through
                    // getCancelVipLive.
                    viewModel.cancelVipCer(detailsInfo.getUserapplyId());
                }catch (Exception e){

                }
                break;
        }
    }
}
