/*
 * Shows a centred dialog whose two text views read the yewuyuanName and phoneNum given to the
 * constructor. Each of its two buttons starts another screen through ActivityUtils and then
 * dismisses the dialog.
 */
package com.valrerix.tianhe_share.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.ScreenUtils;

/**
 * 预约成功弹框：显示业务员和联系电话，可回首页或查看我的预约。
 */
public class YuyueDialog extends Dialog {
    /**
     * This is the constructor's context, kept so ActivityUtils can start screens from it.
     */
    private Context context;
    private String yewuyuanName;
    private String phoneNum;

    /**
     * These views are package-private and never assigned in this class. ButterKnife.bind fills
     * them, so they are null before onCreate.
     */
    TextView yewuyuan;
    TextView phone;
    Button yuyue_bt_back_home;
    Button yuyue_bt_my_yuyue;

    public YuyueDialog(Context context, String yewuyuanName, String phoneNum) {
        super(context, R.style.Dialog);
        this.context = context;
        this.yewuyuanName = yewuyuanName;
        this.phoneNum = phoneNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yuyue_success);
        // Binding must follow setContentView, because YuyueDialog_ViewBinding looks the ids up in
        // the window's decor view.
        ButterKnife.bind(this);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.gravity = Gravity.CENTER;
        // The dialog takes four fifths of the screen width, e.g. 1080 px gives 864. The multiply
        // comes before the integer divide, so nothing is truncated early.
        attrs.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(attrs);

        yewuyuan.setText("业务员：" + yewuyuanName);
        phone.setText("联系电话：" + phoneNum);
    }

    /**
     * Only the two button ids are handled, and a click on any other view does nothing.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.yuyue_bt_back_home:
                ActivityUtils.toAppMainActivity(context, 0);
                dismiss();
                break;
            case R.id.yuyue_bt_my_yuyue:
                ActivityUtils.toMyyeyueActivity(context);
                dismiss();
                break;
        }
    }
}
