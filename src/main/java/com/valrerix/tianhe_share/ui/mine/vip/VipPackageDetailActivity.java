/*
 * Shows the details of one VIP grade and lets the user book it. It reads the grade id and a list
 * position from the launching Intent, asks the view model for the VIP list, and fills the name
 * tag, benefit text, card image and button background from the entry whose grade id matches. The
 * appointment button first checks the login token and identity verification status, then opens the
 * purchase agreement screen for a result. When that screen replies with the start code, the
 * grade's type picks between an online order and a plain application. Two observers handle the
 * replies: one opens the pay screen, the other shows a notice dialog. The vipInfoBean field is
 * shared state: the list observers set it, and the click and result paths read it.
 */
package com.valrerix.tianhe_share.ui.mine.vip;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.VipInfoBean;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.VipInfoListDto;
import com.valrerix.tianhe_share.bean.vip.ReponseVipOrderBean;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.listener.OnConfirmClickListener;
import com.valrerix.tianhe_share.ui.base.BaseNetActivity;
import com.valrerix.tianhe_share.ui.common.BuyAgreementActivity;
import com.valrerix.tianhe_share.ui.salesman.SalesmanPayActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.utils.ScreenUtils;
import com.valrerix.tianhe_share.viewmodel.VipApplyViewModel;
import com.valrerix.tianhe_share.widget.CustomerServicePopWindow;
import com.valrerix.tianhe_share.widget.NoticeDialog;

import java.util.ArrayList;
import java.util.List;

public class VipPackageDetailActivity extends BaseNetActivity<VipApplyViewModel> {
    /**
     * These values match the literal extra names read in initData and initView, so the constants
     * and the literals must change together.
     */
    public static final String KEY_VIP_GRADE_ID = "vipId";
    public static final String KEY_VIP_GRADE_TITLE = "title";
    public static final String VIPLIST_POSITION = "position";
    @BindView(R.id.tv_avpd_tag)
    TextView mTvTag;//vip等级

    @BindView(R.id.tv_avpd_constitution)
    TextView mTvConstitution;//vip 权益

    @BindView(R.id.iv_avpd_vip_card)
    ImageView mIvCard;

    @BindView(R.id.tv_avpd_appointment)
    TextView mTvAppointment;


    /**
     * Grade id from the launching Intent; it is compared with each entry's getVipId and passed to
     * sendApplyVip.
     */
    private String vipId;
    /**
     * The chosen grade; it stays null until a list observer picks one, and the result handler
     * checks it before ordering.
     */
    VipInfoBean vipInfoBean;
    /**
     * List index used as a fallback; it is 0 when the extra is absent.
     */
    private int position;

    @Override
    protected void initData() {
        String vipId = getIntent().getStringExtra("vipId");
        int position = getIntent().getIntExtra("position", 0);
        this.vipId = vipId;
        this.position = position;
        Log.i(TAG, "initData: vipId ------->" + vipId + "position     " + this.position);
        // An empty id closes the screen with a toast and skips the list request.
        if (vipId.isEmpty()) {
            showToast("获取vip数据异常");
            finish();
            return;
        }
        // The reply arrives through getVipListLive, which is observed both here in initView and in
        // onCreatedViewModel.
        viewModel.requestVipInfoListData();

    }

    @Override
    protected void initView() {

        String name = getIntent().getStringExtra("title");
        Log.i(TAG, "initView: name ------>" + name);


        setTitleName(name);

        // Primary selection: the first entry whose getVipId equals vipId wins, because the loop
        // breaks on the match. If no entry matches, the response message is shown instead.
        viewModel.getVipListLive().observe(this, new Observer<VipInfoListDto>() {
            @Override
            public void onChanged(VipInfoListDto vipInfoListDto) {
                if (isOk(vipInfoListDto)) {
                    List<VipInfoBean> vipInfoBeans = new ArrayList<>();

                    for (VipInfoBean entity : vipInfoListDto.getData()) {

                        Log.i(TAG, "onChanged: ---------wwwwwwwwww" + entity.getName() + entity.getId() + "--" + entity.getDiscount() + "--" + entity.getVipId());
                        if (vipId.equals(entity.getVipId())) {

                            vipInfoBean = entity;
                            break;
                        }

                    }
                    if (vipInfoBean != null) {

                        // Only this path loads the card image and the button background; the
                        // position fallback sets text only.
                        GlideUtils.loadPic(context, vipInfoBean.getGradeChildCard(), mIvCard);
                        GlideUtils.loadBackground(context, vipInfoBean.getGradeChildButton(), mTvAppointment);

                        StringBuilder builder = new StringBuilder();
                        // Remarks are separated by ';', and each piece becomes a numbered
                        // paragraph followed by a blank line. For example, "A;B" becomes "1.
                        // A\n\n2. B\n\n".
                        String[] split = vipInfoBean.getRemarks().split(";");
                        for (int i = 0; i < split.length; i++) {
                            builder.append((i + 1) + ". " + split[i]);
                            builder.append("\n" + "\n");
                        }

                        mTvConstitution.setText(builder.toString());
                        mTvTag.setText(vipInfoBean.getName());


                    } else {
                        showToast(vipInfoListDto.message);
                    }


                } else {
                    showToast(vipInfoListDto.message);
                }
            }
        });

    }

    @Override
    protected void onCreatedViewModel(VipApplyViewModel viewModel) {
        super.onCreatedViewModel(viewModel);

        // Fallback selection: takes the entry at position only while vipInfoBean is still null and
        // position is in range. It shows that entry's raw, unnumbered remarks and its name.
        viewModel.getVipListLive().observe(this, new Observer<VipInfoListDto>() {
            @Override
            public void onChanged(VipInfoListDto vipInfoListDto) {
                if (isOk(vipInfoListDto)) {
                    List<VipInfoBean> vipInfoBeans = vipInfoListDto.getData();
                    if (vipInfoBean == null && position >= 0 && position < vipInfoBeans.size()) {
                        vipInfoBean = vipInfoBeans.get(position);
                        mTvConstitution.setText(vipInfoListDto.getData().get(position).getRemarks());
                        mTvTag.setText(vipInfoBeans.get(position).getName());
                    }

                } else {
                    showToast(vipInfoListDto.message);
                }
            }
        });
        // Handles the application reply for type-1 grades. On the success code, a notice dialog's
        // button dismisses the dialog, opens VipCertificationAcitivity and finishes this screen.
        // Any other code toasts the server message.
        viewModel.getSendApplyVipLive1().observe(this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(BaseHttpDto baseHttpDto) {
                if (baseHttpDto.code == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    NoticeDialog dialog = new NoticeDialog(context);
                    dialog.setFirstTitle("提示").setContent("尊敬的会员您好，您已经预约成功，详细办理进度请通过“会籍中心”中“会员认证”处进行查询！若有疑问请拨打4000000000。").setFix("前去查看").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            ActivityUtils.to(context, VipCertificationAcitivity.class);
                            finish();
                        }
                    }).show();
                } else {
                    showToast(baseHttpDto.message);
                }
            }
        });
        // Handles the order reply for type-0 grades. On success it starts SalesmanPayActivity with
        // the grade id as "type", the grade name, and the transaction order number from the
        // response data.
        viewModel.getSendApplyVipLive().observe(this, new Observer<ReponseVipOrderBean>() {
            @Override
            public void onChanged(ReponseVipOrderBean reponseVipOrderBean) {
                if (reponseVipOrderBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {

                    Intent intent = new Intent(context, SalesmanPayActivity.class);
                    intent.putExtra("type", vipInfoBean.getVipId());
                    intent.putExtra("name", vipInfoBean.getName());
                    intent.putExtra("transationOrderNo", reponseVipOrderBean.getData().getTransationOrderNo());

                    context.startActivity(intent);
                } else if (reponseVipOrderBean.getCode() == 600) {
                    showToast(reponseVipOrderBean.getMessage());
                } else {

                    // For any other code, the toast keeps only the text between the first
                    // "message:" and "Detail:". For example, "err message:Sold out Detail:x" shows
                    // "Sold out ". A message without "message:" is shown whole.
                    String[] split = reponseVipOrderBean.getMessage().split("message:");
                    String ss = split.length > 1 ? split[1].split("Detail:")[0] : reponseVipOrderBean.getMessage();
                    showToast(ss);
                }

            }
        });


    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_vip_package_detail;
    }

    @Override
    protected VipApplyViewModel initViewModel() {
        // The view model is scoped to this activity, so its LiveData lives as long as the screen.
        return ViewModelProviders.of(this).get(VipApplyViewModel.class);
    }


    @OnClick(R.id.tv_avpd_appointment)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_avpd_appointment:

                //判断是否登陆
                boolean isToLogin = THShareHelper.getInstance().getToken() == null;
                // A null or empty token both count as logged out and send the user to the login
                // screen.
                isToLogin |= "".equals(THShareHelper.getInstance().getToken());
                if (isToLogin) {
                    ActivityUtils.toLoginActivity(this);
                    return;
                } else {
                    //判断是否实名认证
                    if (viewModel.getUserLive().getValue().getIdcardStatus() != Constants.IdCardStatus.AUTH_SUCCESS.getCode()) {
                        showCertificatePop(this);
                        return;
                    }

                }

                // Request code 10 is what onActivityResult checks to recognise the agreement
                // screen's reply.
                startActivityForResult(new Intent(activity, BuyAgreementActivity.class), 10);
                break;
        }


    }

    /**
     * Dims the window to 0.6 and registers a dismiss listener that restores 1.0, so the dim lasts
     * until the popup is dismissed.
     */
    private void showPop(String price, String name, String type) {

        CustomerServicePopWindow popWindow = new CustomerServicePopWindow(VipPackageDetailActivity.this, price, name, type);

        ScreenUtils.darkenBackground(this, 0.6f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.darkenBackground(VipPackageDetailActivity.this, 1.0f);

            }
        });

    }

    /**
     * Confirming dismisses the dialog and opens the certification screen; cancelling only
     * dismisses it. The close bar is hidden.
     */
    private static void showCertificatePop(Context context) {
        NoticeDialog dialog = new NoticeDialog(context);
        dialog.setContent(R.string.warm_unauth, context.getResources().getColor(R.color.font_black))
                .setShowCloseBar(false)
                .setOnConfirmClickListener("去认证", "取消", new OnConfirmClickListener<NoticeDialog>() {
                    @Override
                    public void onCancel(NoticeDialog option) {
                        option.dismiss();
                    }

                    @Override
                    public void onSure(NoticeDialog option) {
                        option.dismiss();
                        ActivityUtils.toCertificationActivity(context);
                    }
                });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles replies with request code 10, RESULT_OK and non-null data. The "msg" extra
        // then chooses the action.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            String msg = data.getStringExtra("msg");
            switch (msg) {
                case "8001"://开始支付
                    // A missing grade, or a type other than 0 or 1, shows the same "choose a
                    // member grade" prompt.
                    if (vipInfoBean == null) {
                        showToast("请选择需要预约的会员");
                    } else if (vipInfoBean.getType() == 0) {
                        // Type 0 submits the whole bean as an online order.
                        viewModel.sendOnLineVip(vipInfoBean);
                    } else if (vipInfoBean.getType() == 1) {
                        // Type 1 submits only the grade id as an application.
                        viewModel.sendApplyVip(vipId+"");
                    } else {
                        showToast("请选择需要预约的会员");
                    }
                    break;
                // "4001" is accepted with no action.
                case "4001":

                    break;
                // Any other msg shows a network error toast.
                default:
                    Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
