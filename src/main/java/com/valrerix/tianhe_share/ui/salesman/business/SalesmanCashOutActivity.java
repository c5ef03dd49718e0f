/*
 * A cash-out form for the current user. initData requests cash-out info by user id. Its observer
 * shows the balance, replaces the amount limits with the server's values and writes them into the
 * warning text. Tapping submit runs isComplete, which checks that the fields are filled and the
 * amount lies within the limits, then sends the application. A second observer finishes the screen
 * on success or toasts the server message.
 */
package com.valrerix.tianhe_share.ui.salesman.business;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.CashOutInfoBean;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.dto.CashOutInfoDto;
import com.valrerix.tianhe_share.bean.dto.IntegerHttpDto;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.viewmodel.SalesmanViewModel;

public class SalesmanCashOutActivity extends BaseUserNetActivity<SalesmanViewModel> {

    @BindView(R.id.iv_asco_user_header)
    ImageView mIvHeader;
    @BindView(R.id.tv_asco_money_total)
    TextView mTvMoneyTotal;
    @BindView(R.id.et_asco_cash_out_number)
    EditText mEtCashOutNumber;
    @BindView(R.id.et_asco_bank_number)
    EditText mEtBankNumber;
    @BindView(R.id.et_asco_bank_branch)
    EditText mEtBankBranch;
    @BindView(R.id.tv_asco_warm)
    TextView mTvWarm;

    /**
     * These defaults apply until the cash-out info arrives and overwrites them; before that, for
     * example, an entry of 150 is rejected against the 200 minimum.
     */
    private double cashOutMax = 40000, cashOutMin=200;

    @Override
    protected void initData() {
        // getUserLive().getValue() must already hold a user here, or getId throws a
        // NullPointerException.
        Log.i(TAG, "initData: viewModel.getUserLive().getValue().getId() ---------------------------"+viewModel.getUserLive().getValue().getId());
        viewModel.requestCashOutInfo(viewModel.getUserLive().getValue().getId());
    }

    @Override
    protected void initView() {
        // The head image comes from the same user value, so it has the same precondition as
        // initData.
        GlideUtils.loadHead(context, viewModel.getUserLive().getValue().getHeadImg(), mIvHeader);
    }

    @Override
    protected void onCreatedViewModel(SalesmanViewModel viewModel) {
        super.onCreatedViewModel(viewModel);

        viewModel.getCashOutInfoLive().observe(this, new Observer<CashOutInfoDto>() {
            @Override
            public void onChanged(CashOutInfoDto cashOutInfoDto) {
                if (isOk(cashOutInfoDto)) {
                    CashOutInfoBean data = cashOutInfoDto.getData();
                    mTvMoneyTotal.setText(String.valueOf(data.getBalance()));

                    // Replacing both limits here means every later isComplete call validates
                    // against the server's values, not the defaults.
                    cashOutMin = data.getWithdrawMoneyLowest();
                    cashOutMax = data.getWithdrawMoneyHighest();

                    StringBuilder sb = new StringBuilder();
                    // The limits message is built here and shown in the warning view.
                    sb.append("单笔提现金额最少").append(data.getWithdrawMoneyLowest()).append("元").append(",").append("最多不可超过").append(data.getWithdrawMoneyHighest()).append("元");
                    mTvWarm.setText(sb.toString());

                }
            }
        });

        viewModel.getSendCashOutApplyLive().observe(this, new Observer<IntegerHttpDto>() {
            @Override
            public void onChanged(IntegerHttpDto integerHttpDto) {
                // On success the user gets a confirmation and the screen closes; on failure the
                // form stays open with the server message shown.
                if (isOk(integerHttpDto)) {
                    ToastUtils.showToast(SalesmanCashOutActivity.this, "申请成功,待审核.");
                    finish();
                } else {
                    showToast(integerHttpDto.message);
                }
            }
        });
    }

    /**
     * Checks run in order: amount, bank number, bank branch. The first blank field shows its own
     * toast and returns false, so at most one message appears per tap.
     */
    private boolean isComplete() {

        String cashOutMoneyString = mEtCashOutNumber.getText().toString();

        if (StringUtils.isBlank(cashOutMoneyString)) {
            showToast(R.string.warm_empty_cash_out_money);
            return false;
        }

        if (StringUtils.isBlank(mEtBankNumber.getText().toString())) {
            showToast(R.string.warm_empty_bank_number);
            return false;
        }

        if (StringUtils.isBlank(mEtBankBranch.getText().toString())) {
            showToast(R.string.warm_empty_bank_branch);
            return false;
        }

        // A lone "." passes the blank check but is not a number, so it is rejected before parsing.
        // Other text goes to Double.valueOf, which throws NumberFormatException on anything it
        // cannot read as a number.
        if (cashOutMoneyString.equals(".")) {
            showToast(R.string.warm_error_money_number);
            return false;
        } else {
            Double cashOutMoneyNumber = Double.valueOf(cashOutMoneyString);

            // Both bounds are inclusive. With the defaults, 200 and 40000 pass, while 40000.5
            // fails, and its toast ends with the limit concatenated as a double, "40000.0".
            if (cashOutMoneyNumber > cashOutMax) {
                showToast(getResources().getString(R.string.warm_bad_cash_out_money_max) + cashOutMax);
                return false;
            } else if (cashOutMoneyNumber < cashOutMin) {
                showToast(getResources().getString(R.string.warm_bad_cash_out_money_min) + cashOutMin);
                return false;
            }

        }

        return true;
    }

    @Override
    protected SalesmanViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SalesmanViewModel.class);
    }

    @OnClick(R.id.tv_asco_submit)
    void onClick(View v) {

        if (v.getId() == R.id.tv_asco_submit) {
            if (isComplete()) {

                String bankBranch = mEtBankBranch.getText().toString();
                String bankNumber = mEtBankNumber.getText().toString();
                // The amount is parsed again from the same text, so it equals the value isComplete
                // just validated.
                double cashOutMoney = Double.valueOf(mEtCashOutNumber.getText().toString());

                Log.i(TAG, "点击提现 onClick: -----------------------"+viewModel.getUserLive().getValue().getId());

                // The result of this request arrives through getSendCashOutApplyLive and is
                // handled by the observer set in onCreatedViewModel.
                viewModel.sendCashOutApply(bankNumber, bankBranch, cashOutMoney, viewModel.getUserLive().getValue().getId());
            }
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_salesman_cash_out;
    }

    @Override
    public int getStatusBarType() {
        return 19;
    }
}
