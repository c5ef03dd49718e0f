/*
 * Help centre screen with only a title and a layout, whose two phone icons both dial the
 * customer-service number from VersionVar through PhoneUtils.
 */
package com.valrerix.tianhe_share.ui.salesman;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.common.VersionVar;
import com.valrerix.tianhe_share.ui.base.BaseActivity;
import com.valrerix.tianhe_share.utils.PhoneUtils;

/**
 * 帮助中心
 */
public class SalesmanHelpCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("帮助中心");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_salesman_help_center;
    }

    @OnClick({R.id.iv_ashc_phone1, R.id.iv_ashc_phone2})
    void onClick(View view) {
        // Both ids fall into one branch, so either icon places the same call, and any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_ashc_phone1:
            case R.id.iv_ashc_phone2:
                PhoneUtils.callPhone(this, VersionVar.VAL_CUSTOM_SERVICE_PHONE);
                break;
        }
    }
}
