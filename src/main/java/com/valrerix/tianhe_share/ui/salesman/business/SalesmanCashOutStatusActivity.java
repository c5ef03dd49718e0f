/*
 * Shows one cash-out application. initData reads the application id from the intent and requests
 * its detail. If the id is missing or empty, it toasts and finishes without a request. The
 * observer fills in the bank, card number, amount and remarks. For status 9 or -9 it restyles the
 * third step of a three-step flow shown by the image, text and divider arrays.
 */
package com.valrerix.tianhe_share.ui.salesman.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.BindViews;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.SalesmanCashOutDetailBean;
import com.valrerix.tianhe_share.bean.dto.SalesmanCashOutDetailDto;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.viewmodel.SalesmanViewModel;

public class SalesmanCashOutStatusActivity extends BaseUserNetActivity<SalesmanViewModel> {

    /**
     * Callers must put the id as a String; getStringExtra returns null for an extra of another
     * type, which closes the screen here.
     */
    public static final String KEY_CASH_OUT_ID="id";

    @BindView(R.id.tv_ascos_bank_number)
    TextView mTvBankNumber;
    @BindView(R.id.tv_ascos_bank_branch)
    TextView mTvBankBranch;
    @BindView(R.id.tv_ascos_cash_out_number)
    TextView mTvCashOutNumber;
    @BindView(R.id.tv_ascos_audit_comments)
    TextView mTvRemark;
    @BindViews({R.id.iv_ascos_flow1, R.id.iv_ascos_flow2, R.id.iv_ascos_flow3})
    ImageView[] mIvFlows;
    @BindViews({R.id.tv_ascos_flow1, R.id.tv_ascos_flow2, R.id.tv_ascos_flow3})
    TextView[] mTvFlows;
    @BindViews({R.id.v_ascos_divider1, R.id.v_ascos_divider2})
    View[] mVDividers;

    private int id = 0;

    @Override
    protected SalesmanViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SalesmanViewModel.class);
    }

    @Override
    protected void initData() {
        String idString = getIntent().getStringExtra(KEY_CASH_OUT_ID);
        // Both a null and an empty id are treated as a bad request.
        if (idString == null || idString.equals("")) {
            showToast(R.string.warm_http_bad_request);
            finish();
            // Returning after finish keeps the detail request from being sent for an invalid id.
            return;
        }

        viewModel.requestCashOutDetail(idString);
    }

    @Override
    protected void initView() {
        setTitleName("申请状态");
    }

    @Override
    protected void onCreatedViewModel(SalesmanViewModel viewModel) {
        super.onCreatedViewModel(viewModel);

        viewModel.getCashOutDetailLive().observe(this, new Observer<SalesmanCashOutDetailDto>() {
            @Override
            public void onChanged(SalesmanCashOutDetailDto salesmanCashOutDetailDto) {
                if (isOk(salesmanCashOutDetailDto)) {
                    SalesmanCashOutDetailBean data = salesmanCashOutDetailDto.getData();
                    mTvBankBranch.setText(data.getBank());
                    mTvBankNumber.setText(data.getBankCardNo());
                    mTvCashOutNumber.setText(String.valueOf(data.getMoney()));
                    mTvRemark.setText(data.getRemarks());

                    // 9 = completed, -9 = rejected: highlight the last step of the flow
                    int status = data.getStatus();
                    // The same resolved colour is applied to the divider and the step text in both
                    // status branches.
                    int flowColor = getResources().getColor(R.color.font_flow_salesman_income);
                    // The arrays follow their @BindViews order, so index 2 is the third step and
                    // mVDividers[1] is the second divider. Any status other than 9 or -9 leaves
                    // the layout's default styling in place.
                    if (status == 9){
                        mVDividers[1].setBackgroundColor(flowColor);
                        mIvFlows[2].setImageResource(R.drawable.icon_flow_salesman_income3_end);
                        mTvFlows[2].setTextColor(flowColor);
                    }else if (status == -9){
                        mVDividers[1].setBackgroundColor(flowColor);
                        mIvFlows[2].setImageResource(R.drawable.icon_flow_salesman_income3_error);
                        mTvFlows[2].setText(R.string.flow_salesman_income3_error);
                        mTvFlows[2].setTextColor(flowColor);
                    }

                } else {
                    // On failure no field is filled, and only the response message is shown.
                    showToast(salesmanCashOutDetailDto.message);
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_salesman_cash_out_status;
    }
}
