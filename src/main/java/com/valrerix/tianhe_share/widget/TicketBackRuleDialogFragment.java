/*
 * Shows a bottom-anchored dialog whose single text view first holds the order's departure time and
 * amount, then also the refund rules, change rules and luggage allowance once the server answers.
 * newInstance packs the order number, amount, departure date and title image into the arguments.
 * onCreateView reads them, builds orderInfo, shows it and starts the request, so the rules are
 * always appended to that same prefix. The request runs through the host activity's
 * PlaneOrderViewModel. onStart stretches the window to the screen width and pins it to the bottom.
 */
package com.valrerix.tianhe_share.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.OrderChangeRefundRuleBean;
import com.valrerix.tianhe_share.bean.OrderChargeRuleBean;
import com.valrerix.tianhe_share.bean.dto.OrderBackRuleDto;
import com.valrerix.tianhe_share.bean.vo.OrderBackRuleVo;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.utils.ScreenUtils;
import com.valrerix.tianhe_share.viewmodel.PlaneOrderViewModel;
import com.valrerix.tianhe_share.common.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 退改签说明底部弹框：显示起飞时间和订单金额，并按订单号请求 order/getBackRule，显示退票规则、改签规则和行李额。
 * 请求挂在宿主页面的 PlaneOrderViewModel 上。
 */
public class TicketBackRuleDialogFragment extends DialogFragment {

    /**
     * These argument keys are shared by newInstance and onCreateView. A key changed in one place
     * but not the other makes the lookup return null or 0.
     */
    private static final String KEY_ORDER_NO = "orderNo";
    private static final String KEY_RECEIVABLE = "receivable";
    private static final String KEY_DEP_DATE = "depDate";
    private static final String KEY_TITLE_IMG = "titleImg";

    /**
     * Assigned in onCreateView and written again by the success callback, so the callback depends
     * on the view having been created first.
     */
    private TextView mTvContent;
    /**
     * Departure time and amount, shown above the rules.
     */
    private String orderInfo;

    /**
     * The date is stored as a Serializable and read back with a cast in onCreateView, which
     * formats it with no null check.
     */
    public static TicketBackRuleDialogFragment newInstance(String orderNo, double receivable, Date depDate, int titleImg) {
        Bundle args = new Bundle();
        args.putString(KEY_ORDER_NO, orderNo);
        args.putDouble(KEY_RECEIVABLE, receivable);
        args.putSerializable(KEY_DEP_DATE, depDate);
        args.putInt(KEY_TITLE_IMG, titleImg);
        TicketBackRuleDialogFragment fragment = new TicketBackRuleDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no title bar, and R.style.Dialog supplies the rest of the window's look.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ticket_back_rule, container, false);
        Bundle args = getArguments();
        ((ImageView) view.findViewById(R.id.iv_dtbr_title)).setImageResource(args.getInt(KEY_TITLE_IMG));
        view.findViewById(R.id.iv_dtbr_close).setOnClickListener(v -> dismiss());
        mTvContent = view.findViewById(R.id.tv_dtbr_content);
        Date depDate = (Date) args.getSerializable(KEY_DEP_DATE);
        // Example: a 14:00 departure and a receivable of 1280.5 give 起飞时间：yyyy-MM-dd 14:00 and
        // then, on a new line, 订单金额：￥1280.5. The double is appended as Java prints it, so a
        // receivable of 1280 shows as 1280.0.
        orderInfo = "起飞时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(depDate)
                + "\n订单金额：￥" + args.getDouble(KEY_RECEIVABLE);
        mTvContent.setText(orderInfo);
        // The request starts only after the prefix is on screen, so the order info stays visible
        // while the rules load.
        requestBackRule(args.getString(KEY_ORDER_NO));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is only usable once the dialog exists, which is why its size and position are
        // set here and not in onCreateView.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ScreenUtils.getScreenWidth(getContext());
        getDialog().getWindow().setAttributes(lp);
    }

    private void requestBackRule(String orderNo) {
        // The view model belongs to the host activity, not to this fragment. requireActivity
        // throws if the fragment is not attached.
        PlaneOrderViewModel viewModel = ViewModelProviders.of(requireActivity()).get(PlaneOrderViewModel.class);
        RxManage.toHttpCallback(viewModel, Api.getInstance().getOrderBackRule(orderNo), new HttpDefaultCallback<OrderBackRuleDto>() {
            @Override
            public void onSuccess(OrderBackRuleDto dto) {
                // A failed request or an empty payload leaves only the order info on screen.
                if (dto.code == Constants.ResultCode.SUCCESS_STATUS.getCode() && dto.getData() != null) {
                    // The text is rebuilt from orderInfo rather than appended to what is shown, so
                    // a second answer replaces the rules instead of doubling them.
                    mTvContent.setText(orderInfo + buildRuleText(dto.getData()));
                }
            }
        });
    }

    /**
     * One block for refund, one for change, then the luggage allowance.
     */
    private String buildRuleText(OrderBackRuleVo vo) {
        // Each section starts with a blank line, which keeps it apart from the order info and from
        // the section before it.
        StringBuilder builder = new StringBuilder();
        appendRule(builder, "退票规则", vo.getRefundStipulate());
        appendRule(builder, "改签规则", vo.getChangeStipulate());
        if (vo.getLuggage() != null) {
            builder.append("\n\n行李额\n").append(vo.getLuggage());
        }
        return builder.toString();
    }

    private void appendRule(StringBuilder builder, String title, OrderChangeRefundRuleBean rule) {
        // A null rule drops its whole section, including the title.
        if (rule == null) {
            return;
        }
        builder.append("\n\n").append(title);
        if (rule.getRules() != null) {
            // Each rule shows its text and fee, e.g. "起飞前24小时以外  ￥50.0/人".
            for (OrderChargeRuleBean chargeRule : rule.getRules()) {
                builder.append("\n").append(chargeRule.getTxt()).append("  ￥").append(chargeRule.getCharge()).append("/人");
            }
        }
        // The comment, when present, comes after all of that section's fee lines.
        if (rule.getComment() != null) {
            builder.append("\n").append(rule.getComment());
        }
    }
}
