/*
 * Shows a wrap-content popup from the hp_yd_ok layout with a title, body text and two buttons. One
 * button closes the popup; the other opens the reservations screen through ActivityUtils. The
 * constructors funnel into the three-argument one, which inflates the layout, binds the views with
 * ButterKnife and fills both text views at once. Title and content therefore have to be known at
 * construction time.
 */
package com.valrerix.tianhe_share.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.utils.ActivityUtils;

public class HpYuDingOkPopWindow extends PopupWindow {

    @BindView(R.id.tp_ok_tv_dcs_title)
    TextView tp_ok_tv_dcs_title;
    @BindView(R.id.hp_yd_ok_tv_dcs_content)
    TextView dcs_content;
    private AppCompatActivity mActivity;
    private View mView;
    private String jiixng;

    private HpYuDingOkPopWindow(AppCompatActivity activity) {
        this(activity, null);
    }

    /**
     * Passes null title and content, so both text views have already been set from null by the
     * time jiixng is stored.
     */
    public HpYuDingOkPopWindow(AppCompatActivity activity,String  jiixng) {
        this(activity, null, null);
        this.jiixng=jiixng;
    }

    private String mTitle;
    private String mContent;

    public HpYuDingOkPopWindow(AppCompatActivity activity, String title, String content) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContent = content;
        this.mTitle = title;

        this.mActivity = activity;
        this.mView = View.inflate(activity, R.layout.hp_yd_ok, null);
        this.setContentView(mView);
        // Binding comes before initView because initView writes straight into the bound text
        // views.
        ButterKnife.bind(this, mView);
        setFocusable(true);
        setOutsideTouchable(true);
        initView();
    }

    private void initView() {

        // Values are written without null checks, so a null argument overwrites the layout's own
        // title and content text.
        tp_ok_tv_dcs_title.setText(mTitle);
        dcs_content.setText(mContent);
    }

    @OnClick({R.id.hp_yd_ok_backhome, R.id.hp_yd_ok_myyuyue})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.hp_yd_ok_backhome://回首页
                dismiss();
                break;
            case R.id.hp_yd_ok_myyuyue//查看我的预约
                    : {
                // Navigates without calling dismiss, so the popup stays open; only the home button
                // closes it.
                ActivityUtils.toHpMyYuedingActivity(mActivity);
            }
            break;
        }
    }


}
