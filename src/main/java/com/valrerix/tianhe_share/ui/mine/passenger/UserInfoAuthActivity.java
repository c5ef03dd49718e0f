/*
 * Lets the user pick a certificate type and a sex from a list dialog, and writes the picked label
 * into the tapped text view. Clicks on either selector reach onClick, which picks the matching
 * text view and options array and hands both to showChooseDialog.
 */
package com.valrerix.tianhe_share.ui.mine.passenger;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity;
import com.valrerix.tianhe_share.utils.DialogUtils;

public class UserInfoAuthActivity extends BaseActivity {

    @BindView(R.id.tv_auia_select_certificates_type)
    TextView mTvCertificatesType;
    @BindView(R.id.tv_auia_select_sex_type)
    TextView mTvSexType;

    //数据
    private String[] sexArr = new String[]{"男", "女"};
    /**
     * Holds a single option, so the certificate dialog offers only one choice.
     */
    private String[] certificatesArr = new String[]{"身份证"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.tv_auia_select_certificates_type, R.id.tv_auia_select_sex_type})
    void onClick(View view) {
        // Ids other than the two selectors fall through with no action.
        switch (view.getId()) {
            case R.id.tv_auia_select_certificates_type:
                showChooseDialog(mTvCertificatesType, certificatesArr);
                break;
            case R.id.tv_auia_select_sex_type:
                showChooseDialog(mTvSexType, sexArr);
                break;
        }
    }

    private void showChooseDialog(TextView textView, String[] items) {
        DialogUtils.showChooseDialog(context, items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                // position indexes the same items array the dialog was built from, so tapping
                // position 1 in the sex dialog sets sexArr[1] as the label.
                textView.setText(items[position]);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_info_auth;
    }
}
