/*
 * Shows the user's membership page. On start it asks the view model for the current grade info and
 * for the list of all memberships. It fills the card background, four privilege icons and names,
 * the discount, the relative count, the end date and the numbered rules. The grade-info observer
 * draws the page from `data`. Picking an entry in the bottom dialog stores it in showInfoData and
 * redraws through setView. The dialog opens from the right title action only once the all-info
 * list has arrived. A click on the relatives panel uses showInfoData over data, when set, to count
 * relatives and pick the grade id. A failed grade-info response shows its message and closes the
 * screen.
 */
package com.valrerix.tianhe_share.ui.mine.vip;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.DialogDataBean;
import com.valrerix.tianhe_share.bean.VipAllInfoBean;
import com.valrerix.tianhe_share.bean.VipGradeInfo;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DisplayUtil;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.utils.ScreenUtils;
import com.valrerix.tianhe_share.viewmodel.VipHomepageViewModel;
import com.valrerix.tianhe_share.widget.BottomAlertDialog;
import com.valrerix.tianhe_share.widget.CustomerServicePopWindow;
import com.valrerix.tianhe_share.widget.NoticeDialog;
import com.valrerix.tianhe_share.common.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VipHomepageActivity extends BaseUserNetActivity<VipHomepageViewModel> {

    @BindView(R.id.tv_avh_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_avh_privilege1)
    TextView mTvprivilege1;
    @BindView(R.id.tv_avh_privilege2)
    TextView mTvprivilege2;
    @BindView(R.id.tv_avh_privilege3)
    TextView mTvprivilege3;
    @BindView(R.id.tv_avh_privilege4)
    TextView mTvprivilege4;
    @BindView(R.id.tv_avh_preferential_year)
    TextView mTvYear;
    @BindView(R.id.tv_avh_relatives_number)
    TextView mTvRelativesNumber;
    @BindView(R.id.tv_avh_constitution_content)
    TextView mTvContent;
    @BindView(R.id.fl_avh_card)
    FrameLayout mFlCard;
    @BindView(R.id.iv_avh_card)
    ImageView mIvCard;
    @BindView(R.id.ll_avh_relative)
    LinearLayout mLlRelative;

    /**
     * Current grade from the grade-info response; stays null until a success arrives, and the
     * relatives click does nothing while it is null.
     */
    VipGradeInfo.DataBean data;
    /**
     * All memberships for the switch dialog; null until a success response arrives, so the right
     * title action is ignored until then.
     */
    List<VipAllInfoBean.DataBean> allData;
    /**
     * Entry picked in the switch dialog; set only there, and once set it wins over data in the
     * relatives click.
     */
    VipAllInfoBean.DataBean showInfoData;

    /**
     * Index of the dialog entry shown as selected; it starts at 0, so the first entry is marked
     * before any choice is made.
     */
    private int select = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("会籍中心");
        setRightTitle("会籍切换");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_vip_homepage;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected VipHomepageViewModel initViewModel() {
        return ViewModelProviders.of(this).get(VipHomepageViewModel.class);
    }

    @Override
    protected void initData() {
        // Two separate requests whose results may arrive in either order; only the grade info
        // draws the page, and the all-info list only enables switching.
        viewModel.requestVIPInfo();
        viewModel.requestVipAllInfo();
    }

    /**
     * Repeats the grade observer's drawing, but from showInfoData; it is called only after a
     * dialog pick has set that field.
     */
    private void setView() {
        //头部背景
        GlideUtils.loadBackground(context, showInfoData.getPolicyVip().getGradeUserCard(), mFlCard);

        GlideUtils.loadBackground(context, showInfoData.getPolicyVip().getGradeChildButton(), mLlRelative);

        // 45dp turned into pixels and used as both width and height of each privilege icon.
        int drawWidth = DisplayUtil.dip2px(context, 45F);
        // Icons are loaded only when all four URLs are non-null; otherwise no icon is set, but the
        // four names below are still applied.
        if (showInfoData.getPolicyVip().getGradeUserIcon1() != null && showInfoData.getPolicyVip().getGradeUserIcon2() != null && showInfoData.getPolicyVip().getGradeUserIcon3() != null && showInfoData.getPolicyVip().getGradeUserIcon4() != null) {
            GlideUtils.loadDrawable(context, showInfoData.getPolicyVip().getGradeUserIcon1(), mTvprivilege1, 0, drawWidth, drawWidth);
            GlideUtils.loadDrawable(context, showInfoData.getPolicyVip().getGradeUserIcon2(), mTvprivilege2, 0, drawWidth, drawWidth);
            GlideUtils.loadDrawable(context, showInfoData.getPolicyVip().getGradeUserIcon3(), mTvprivilege3, 0, drawWidth, drawWidth);
            GlideUtils.loadDrawable(context, showInfoData.getPolicyVip().getGradeUserIcon4(), mTvprivilege4, 0, drawWidth, drawWidth);
        }

        mTvprivilege1.setText(showInfoData.getPolicyVip().getGradeUserIconName1());
        mTvprivilege2.setText(showInfoData.getPolicyVip().getGradeUserIconName2());
        mTvprivilege3.setText(showInfoData.getPolicyVip().getGradeUserIconName3());
        mTvprivilege4.setText(showInfoData.getPolicyVip().getGradeUserIconName4());

        double money = showInfoData.getUsUsergrade().getMoney();
        // A positive amount is shown through Double.toString, so 12.5 gives "12.5" and 10 gives
        // "10.0"; zero or a negative value shows "无".
        if (money > 0) {
            mTvDiscount.setText(Double.toString(money));
        } else {
            mTvDiscount.setText("无");
        }
        // Adds both relative counts plus one, e.g. 2 + 1 + 1 shows "4人".
        mTvRelativesNumber.setText((showInfoData.getUsUsergrade().getRelativesnumber() + showInfoData.getUsUsergrade().getRelativeschildnumber() + 1) + "人");
        /***初始化时间格式***/
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The end time goes to a string and back to a long, which Date reads as epoch
        // milliseconds. A value that is not a whole number makes parseLong throw. The date is
        // formatted in the device's default time zone.
        String str = sdf.format(new Date(Long.parseLong(String.valueOf(showInfoData.getUsUsergrade().getEndtime()))));
        mTvYear.setText(str);

        final StringBuilder content = new StringBuilder();
        final List<VipAllInfoBean.DataBean.ConstitutionListBean> list = showInfoData.getConstitutionList();
        // Rules are numbered from 1 and each is followed by a blank line, e.g. two rules give "1.
        // A\n\n2. B\n\n"; an empty list leaves the text empty.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).getContent();
            content.append((i + 1) + ". " + list.get(i).getContent());
            content.append("\n\n");
        }
        mTvContent.setText(content.toString());

    }

    @Override
    protected void onCreatedViewModel(VipHomepageViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
        viewModel.getVipHomeLive().observe(this, new Observer<VipGradeInfo>() {
            @Override
            public void onChanged(VipGradeInfo info) {
                // Any code other than the success code goes to the else branch, which closes the
                // screen.
                if (info.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    // Stored for the relatives click, which falls back to it when no entry has
                    // been picked.
                    data = info.getData();
                    //头部背景
                    GlideUtils.loadBackground(context, data.getPolicyVip().getGradeUserCard(), mFlCard);

                    GlideUtils.loadBackground(context, data.getPolicyVip().getGradeChildButton(), mLlRelative);

                    int drawWidth = DisplayUtil.dip2px(context, 45F);
                    if (data.getPolicyVip().getGradeUserIcon1() != null && data.getPolicyVip().getGradeUserIcon2() != null && data.getPolicyVip().getGradeUserIcon3() != null && data.getPolicyVip().getGradeUserIcon4() != null) {
                        GlideUtils.loadDrawable(context, data.getPolicyVip().getGradeUserIcon1(), mTvprivilege1, 0, drawWidth, drawWidth);
                        GlideUtils.loadDrawable(context, data.getPolicyVip().getGradeUserIcon2(), mTvprivilege2, 0, drawWidth, drawWidth);
                        GlideUtils.loadDrawable(context, data.getPolicyVip().getGradeUserIcon3(), mTvprivilege3, 0, drawWidth, drawWidth);
                        GlideUtils.loadDrawable(context, data.getPolicyVip().getGradeUserIcon4(), mTvprivilege4, 0, drawWidth, drawWidth);
                    }

                    mTvprivilege1.setText(data.getPolicyVip().getGradeUserIconName1());
                    mTvprivilege2.setText(data.getPolicyVip().getGradeUserIconName2());
                    mTvprivilege3.setText(data.getPolicyVip().getGradeUserIconName3());
                    mTvprivilege4.setText(data.getPolicyVip().getGradeUserIconName4());

                    double money = data.getUsUsergrade().getMoney();
                    if (money > 0) {
                        mTvDiscount.setText(Double.toString(money));
                    } else {
                        mTvDiscount.setText("无");
                    }
                    mTvRelativesNumber.setText((data.getUsUsergrade().getRelativesnumber() + data.getUsUsergrade().getRelativeschildnumber() + 1) + "人");
                    /***初始化时间格式***/
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String str = sdf.format(new Date(Long.parseLong(String.valueOf(data.getUsUsergrade().getEndtime()))));
                    mTvYear.setText(str);

                    final StringBuilder content = new StringBuilder();
                    // Reads the same list through info.getData(), which is the object just stored
                    // in data.
                    final List<VipGradeInfo.DataBean.ConstitutionListBean> list = info.getData().getConstitutionList();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).getContent();
                        content.append((i + 1) + ". " + list.get(i).getContent());
                        content.append("\n\n");
                    }
                    mTvContent.setText(content.toString());
                } else {
                    showToast(info.getMessage());
                    // Closes the screen right after the toast, so a failed load never shows a
                    // half-filled page.
                    finish();
                }
            }
        });
        viewModel.getAllInfoLive().observe(this, new Observer<VipAllInfoBean>() {
            @Override
            public void onChanged(VipAllInfoBean vipAllInfoBean) {
                if (vipAllInfoBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    // Only a success replaces the list; a failed response leaves the earlier
                    // value, or null, in place.
                    allData = vipAllInfoBean.getData();
                }
            }
        });
    }

    /**
     * One handler for all three clickable ids bound in the view binding.
     */
    @OnClick({R.id.ll_avh_relative, R.id.vip_home_buy, R.id.default_title_right})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_avh_relative:
                //亲属
                if (data == null) {
                    break;
                }
                // Counts from the current grade, then replaces that with the picked entry's counts
                // if there is one; e.g. 0 + 0 shows the notice dialog instead.
                int allNumber = data.getUsUsergrade().getRelativeschildnumber() + data.getUsUsergrade().getRelativesnumber();
                if (showInfoData != null) {
                    allNumber = showInfoData.getUsUsergrade().getRelativeschildnumber() + showInfoData.getUsUsergrade().getRelativesnumber();

                }
                if (allNumber > 0) {
                    // The grade id sent to the relatives screen follows the same rule: the picked
                    // entry if set, otherwise the current grade.
                    String pitchid = data.getUsUsergrade().getUsergradeId();
                    if (showInfoData != null) {
                        pitchid = showInfoData.getUsUsergrade().getUsergradeId();
                    }
                    ActivityUtils.toRelativesActivity(this, pitchid);
                } else {
                    // No relatives are allowed, so a notice is shown whose button only dismisses
                    // it.
                    final NoticeDialog noticeDialog = new NoticeDialog(context);
                    noticeDialog.setFirstTitle("提示").setContent("尊敬的会员您好，目前可添加亲属认证的套餐为亲子套餐、家庭套餐、金鹰会员、黑鹰会员，如需升级可重新购买套餐，详情可咨询客服。").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noticeDialog.dismiss();
                        }
                    }).show();
                }
                break;
            case R.id.default_title_right:
                // Switching is possible only after the all-info response has succeeded.
                if (allData != null) {
                    showBottomDialog();
                }
                break;
            case R.id.vip_home_buy:
                ActivityUtils.toVipApplyActivity(this);
                break;
            default:
                break;
        }
    }


    /**
     * Dims the window to 0.6 while the popup is centred over the relatives panel, and restores
     * full brightness when the popup is dismissed.
     */
    private void showPop(String name, String account, String natrue) {
        CustomerServicePopWindow servicePopupWindow = new CustomerServicePopWindow(this, name, account, natrue);
        ScreenUtils.darkenBackground(this, 0.6f);
        servicePopupWindow.showAtLocation(mLlRelative, Gravity.CENTER, 0, 0);
        servicePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.darkenBackground(VipHomepageActivity.this, 1f);
            }
        });
    }

    /**
     * Builds one dialog row per membership, with the row's index as its id and the entry at select
     * marked.
     */
    private void showBottomDialog() {
        List<DialogDataBean> list = new ArrayList<>();
        if (allData != null) {
            for (int i = 0; i < allData.size(); i++) {
                if (i == select) {
                    list.add(new DialogDataBean(i, allData.get(i).getPolicyVip().getName(), true));

                } else {
                    list.add(new DialogDataBean(i, allData.get(i).getPolicyVip().getName()));
                }
            }
            BottomAlertDialog dialog = new BottomAlertDialog(context, list, 1, "会籍选择");
            dialog.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped position indexes allData directly, so the rows must stay in the
                    // same order as allData.
                    showInfoData = allData.get(position);
                    select = position;
                    // Stores the pick and its index before redrawing, so the next dialog marks
                    // this entry and the relatives click uses it.
                    setView();
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }
}
