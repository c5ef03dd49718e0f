/*
 * Shows the membership-benefits screen with three rows and opens the coupon list for the tapped
 * row, passing 1, 2 or 3 as the list type; NewCouponAcivity_ViewBinding attaches the row listeners
 * that call onClick.
 */
package com.valrerix.tianhe_share.ui.mine.coupon;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;

public class NewCouponAcivity extends BaseActivity {
    @Override
    protected int getContentViewId() {
        return R.layout.new_coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("会籍权益");
    }

    @OnClick({R.id.qy_minhang_rl, R.id.qy_jingqu_rl, R.id.qy_jiudian_rl})
    public void onClick(View v) {
        // Each row maps to one fixed type number. A view id outside the three cases matches no
        // branch and does nothing.
        switch (v.getId()) {
            case R.id.qy_minhang_rl:
                ActivityUtils.toNewCouponListActivity(context, 1);
                break;
            case R.id.qy_jingqu_rl:
                ActivityUtils.toNewCouponListActivity(context, 2);
                break;
            case R.id.qy_jiudian_rl:
                ActivityUtils.toNewCouponListActivity(context, 3);
                break;
        }
    }
}
