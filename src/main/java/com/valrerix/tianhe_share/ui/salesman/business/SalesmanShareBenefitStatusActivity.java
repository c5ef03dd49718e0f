/*
 * Shows the review status of one share-benefit application. initData reads a benefit id and a
 * request type from the Intent, starts one of two detail requests on the view model and shows a
 * loading dialog. The two LiveData observers registered in onCreatedViewModel each dismiss that
 * dialog, fill the date, amount, user, grade and contract views, load the avatar, and recolor the
 * third step of a three-step flow to show approval or rejection. A failed response only shows a
 * toast.
 */
package com.valrerix.tianhe_share.ui.salesman.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.BindViews;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.FenrunBean;
import com.valrerix.tianhe_share.bean.SalesmanShareBenefitBean;
import com.valrerix.tianhe_share.bean.dto.SalesmanShareBenefitDto;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.viewmodel.SalesmanViewModel;
import com.valrerix.tianhe_share.common.Constants;

/**
 * @description: 业务员（业务经理）审核状态
 **/
public class SalesmanShareBenefitStatusActivity extends BaseUserNetActivity<SalesmanViewModel> {
  /**
   * Intent extra key for the benefit id; a missing or empty value closes the screen before any
   * request is sent.
   */
  public static final String KEY_BENEFIT_ID = "benefitId";
  /**
   * Intent extra key choosing the request: 2 (also the default) asks for share-benefit detail and
   * 3 for salesman benefit detail; any other value sends no request.
   */
  public static final String KEY_TYPE = "type";
  @BindView(R.id.tv_assbs_date) TextView mTvDate;
  @BindView(R.id.tv_assbs_money) TextView mTvMoney;
  @BindView(R.id.tv_assbs_user) TextView mTvUser;
  @BindView(R.id.tv_assbs_contract) TextView mTvContract;
  @BindView(R.id.iv_assbs_header) ImageView mIvHeader;
  @BindView(R.id.ll_assbs_auth) LinearLayout mLlAuth;
  @BindView(R.id.tv_assbs_auth) TextView mTvAuth;
  @BindView(R.id.tv_assbs_phone) TextView mTvPhone;
  @BindView(R.id.tv_assbs_idcard) TextView mTvIdcard;
  /**
   * Divider views between flow steps; only index 1, the one leading into the third step, is
   * recolored.
   */
  @BindViews(
      {R.id.v_assbs_divider1,R.id.v_assbs_divider2}
  ) View[] mVDividers;
  /**
   * Icons of the three flow steps, in id order; only index 2, the final review step, is changed.
   */
  @BindViews({
      R.id.iv_assbs_flow1, R.id.iv_assbs_flow2, R.id.iv_assbs_flow3
  }) ImageView[] mIvFlows;
  @BindViews({
      R.id.tv_assbs_flow1, R.id.tv_assbs_flow2, R.id.tv_assbs_flow3
  }) TextView[] mTvFlows;
  @BindView(R.id.tv_assbs_name) TextView mTvName;

  @Override protected int getContentViewId() {
    return R.layout.activity_salesman_share_benefit_status;
  }

  @Override protected void initView() {
    setTitleName("申请状态");
  }

  @Override protected SalesmanViewModel initViewModel() {
    return ViewModelProviders.of(this).get(SalesmanViewModel.class);
  }

  @Override protected void onCreatedViewModel(SalesmanViewModel viewModel) {
    super.onCreatedViewModel(viewModel);
    viewModel.getShareBenefitLive().observe(this, new Observer<SalesmanShareBenefitDto>() {
      @Override public void onChanged(SalesmanShareBenefitDto dto) {
        dismissLoadingDialog();
        // isOk decides success; on failure only the response message is toasted and the views keep
        // their layout defaults.
        if (isOk(dto)){
          SalesmanShareBenefitBean bean = dto.getData();
          mTvDate.setText(bean.getTime());
          mTvMoney.setText("+" + bean.getMoney());
          // "+0" is set on the line above, but a zero amount then hides the view.
          if (bean.getMoney()==0){
            mTvMoney.setVisibility(View.GONE);
          }
          mTvUser.setText(bean.getUserName());
          mTvName.setText(bean.getUserGradeName());
          mTvContract.setText(bean.getContractNumber());
          GlideUtils.loadHead(context, bean.getGradeRoundImage(), mIvHeader);
          // State 9 (approved) gives the third step its end icon and hides the remark row; -9
          // (rejected) gives the error icon and text and puts the remarks in that row; any other
          // state leaves the flow as laid out.
          int state = bean.getState();
          int color = getResources().getColor(R.color.font_flow_salesman_income);
          //审核通过
          if (state==9){
            mIvFlows[2].setImageResource(R.drawable.icon_flow_salesman_income3_end);
            mTvFlows[2].setTextColor(color);
            mVDividers[1].setBackgroundColor(color);
            mLlAuth.setVisibility(View.GONE);
          //审核失败
          }else if (state==-9){
            mIvFlows[2].setImageResource(R.drawable.icon_flow_salesman_income3_error);
            mTvFlows[2].setTextColor(color);
            mTvFlows[2].setText(R.string.flow_salesman_income3_error);
            mVDividers[1].setBackgroundColor(color);
            mTvAuth.setText(bean.getRemarks());
          }
        }else {
          showToast(dto.message);
        }
      }
    });
    viewModel.getFenRunBenefitLive().observe(this, new Observer<FenrunBean>() {
      @Override
      public void onChanged(FenrunBean fenrunBean) {
        dismissLoadingDialog();
        // Success is judged by matching the response code against the shared success constant.
        if (fenrunBean.getCode()==Constants.ResultCode.SUCCESS_STATUS.getCode()){
          FenrunBean.DataBean bean = fenrunBean.getData();
          mTvMoney.setText("+" + bean.getMoney());
          // The money string is blank-checked after "+" is prepended, so an empty amount hides the
          // view instead of showing a lone "+".
          if (StringUtils.isBlank(bean.getMoney())){
            mTvMoney.setVisibility(View.GONE);
          }
          mTvUser.setText(bean.getRealName());
          mTvName.setText(bean.getVipName());
          mTvContract.setText(bean.getContractNumber());
          GlideUtils.loadHead(context, bean.getImage(), mIvHeader);
          // This response carries no state, so it always draws the rejected flow and clears the
          // remark text.
          int color = getResources().getColor(R.color.font_flow_salesman_income);

          //审核失败
          mIvFlows[2].setImageResource(R.drawable.icon_flow_salesman_income3_error);
          mTvFlows[2].setTextColor(color);
          mTvFlows[2].setText(R.string.flow_salesman_income3_error);
          mVDividers[1].setBackgroundColor(color);
          mTvAuth.setText("");


        }else {
          showToast(fenrunBean.getMessage());
        }
      }
    });
  }
  @Override protected void initData() {
    String benefitId = getIntent().getStringExtra(KEY_BENEFIT_ID);
    // A null or empty id shows a bad-request toast and finishes the activity.
    if (benefitId == null || benefitId.equals("")){
      showToast(R.string.warm_http_bad_request);
      finish();
      return;
    }
    int type = getIntent().getIntExtra(KEY_TYPE, 2);
    if (type==2){
      viewModel.requestShareBenefitDetail(benefitId);
    }else if (type==3){
      viewModel.requestSalesmanBenefitDetail(benefitId);
    }
    // The dialog is dismissed by whichever observer receives the response.
    showLoadingDialog(false);

  }


}
