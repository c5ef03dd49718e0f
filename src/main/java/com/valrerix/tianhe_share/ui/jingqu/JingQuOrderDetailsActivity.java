/*
 * Shows the scenic-spot order details layout; its only behaviour is closing the screen when the
 * yiyuan_back view is tapped, with the tap delivered through ButterKnife.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;

public class JingQuOrderDetailsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jingqu_ordr_details);
        ButterKnife.bind(this);
    }

    /**
     * Only yiyuan_back is bound here, so the default branch never runs from the binding.
     */
    @OnClick({R.id.yiyuan_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yiyuan_back:
                finish();
                break;
            default:
                break;
        }
    }
}
