/*
 * Form screen for adding or editing a passenger (type 1) or for submitting a relative for
 * authentication (type 2). initData reads the mode and any existing bean from the intent. initView
 * fills the fields from that bean and subscribes to each server result, and every success
 * refreshes the matching list and closes the screen. On submit, assembleData copies the fields
 * into mPassengerBean and isComplete checks them. Type 1 sends the bean straight away. Type 2
 * first shows a confirmation popup whose confirm button runs submit, which then picks
 * changeRelative or addOrUpdateRelative based on makeType.
 */
package com.valrerix.tianhe_share.ui.mine.passenger;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.PassengerBean;
import com.valrerix.tianhe_share.bean.RelativeBean;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.listener.OnConfirmClickListener;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.DialogUtils;
import com.valrerix.tianhe_share.utils.ScreenUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.viewmodel.PassengerViewModel;
import com.valrerix.tianhe_share.widget.NoticeDialog;
import com.valrerix.tianhe_share.widget.RelativesAuthPopWindow;

/**
 * 功能描述：编辑/添加 用户信息页
 **/
public class UserCommonlyInfoEditActivity extends BaseUserNetActivity<PassengerViewModel> {

    private static final String TAG = "UserCommonlyInfoEditAct";
    public static final String KEY_BEAN = "bean";
    public static final String KEY_DATA = "data";
    public static final String KEY_TYPE = "type";
    public static final String KEY_RELATIVE_ID = "relativesId";
    public static final String KEY_MAKE_TYPE = "makeType";
    @BindView(R.id.tv_aucie_title)
    TextView mTvTitle;
    @BindView(R.id.ll_aucie_content)
    LinearLayout mLlContent;
    @BindView(R.id.et_aucie_name)
    EditText mEtName;
    @BindView(R.id.et_aucie_card_no)
    EditText mEtCardNo;
    @BindView(R.id.et_aucie_tel)
    EditText mEtPhone;
    @BindView(R.id.et_aucie_email)
    EditText mEtEmail;
    @BindView(R.id.et_aucie_address)
    EditText mEtAddress;
    @BindView(R.id.tv_aucie_sex)
    TextView mTvSex;
    @BindView(R.id.tv_aucie_card_type)
    TextView mTvCardType;

    private PassengerBean mPassengerBean = new PassengerBean();
    private String[] sexArr = { "男" ,"女"};
    private String[] cardTypeArr = { "身份证"};//如果返回数据不一样，就添加在这里
    /**
     * Chosen from the "type" intent extra. Any value other than 1 or 2 reaches the error toast in
     * submit.
     */
    private int type = 1;//标记 乘客(1)还是亲属(2)
    private String relativesId;
    String  usergradeId;
    /**
     * 2 sends the relative through changeRelative; any other value, including the default 0, uses
     * addOrUpdateRelative.
     */
    int makeType;

    @Override
    protected PassengerViewModel initViewModel() {
        return ViewModelProviders.of(this).get(PassengerViewModel.class);
    }

    @Override
    protected void initData() {
        // The literal "type" matches KEY_TYPE; a missing extra keeps passenger mode.
        type = getIntent().getIntExtra("type", 1);
        usergradeId = getIntent().getStringExtra("usergradeId");
        makeType = getIntent().getIntExtra(KEY_MAKE_TYPE,0);
        if(type == 2){
            mTvTitle.setText("亲属认证");
            relativesId = getIntent().getStringExtra(KEY_RELATIVE_ID);
            // If a "bean" or "data" extra is also present, the bean is replaced just below and
            // this id does not carry over.
            mPassengerBean.setId(relativesId);
        }

        // "bean" takes precedence when both extras are present.
        if (getIntent().hasExtra("bean")) {
            mPassengerBean = (PassengerBean) getIntent().getSerializableExtra("bean");
        } else if (getIntent().hasExtra("data")) {
            mPassengerBean = (PassengerBean) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    protected void initView() {
        mEtName.setText(mPassengerBean.getName());
        mEtCardNo.setText(mPassengerBean.getCardnumber());
        mEtPhone.setText(mPassengerBean.getTel());
        mEtEmail.setText(mPassengerBean.getEmail());
        mEtAddress.setText(mPassengerBean.getAddress());
        //默认赋值
        mTvCardType.setText(cardTypeArr[0]);
        mTvSex.setText(sexArr[0]);
        for (Constants.Sex sex : Constants.Sex.values()) {
            if (sex.getCode() == mPassengerBean.getSex()) {
                mTvSex.setText(sex.getName());
                break;
            }
        }
        // Unlike the sex loop there is no break here, so if several entries share a code the last
        // match wins.
        for (Constants.CardType cardType : Constants.CardType.values()) {
            if (cardType.getCode() == mPassengerBean.getCardType()) {
                mTvCardType.setText(cardType.getName());
            }
        }

        viewModel.getAddPassengerLive().observe(this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(BaseHttpDto dto) {
                if(isOk(dto)){
                    showToast("添加成功");
                    // The list is requested again before closing, so the refreshed data comes back
                    // through this view model.
                    viewModel.requestPassengerListData();
                    finish();
                }else {
                    showToast(dto.message);
                }
            }
        });
        viewModel.getUpdatePassengerLive().observe(this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(BaseHttpDto dto) {
                if(isOk(dto)){
                    showToast("修改成功");
                    viewModel.requestPassengerListData();
                    finish();
                }else {
                    showToast(dto.message);
                }
            }
        });

        viewModel.getAddRelativeLive().observe(this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(BaseHttpDto dto) {
                if(isOk(dto)){
                    showToast("去使用会员权限为亲属买票吧");
                    viewModel.requestRelativeList(usergradeId);
                    finish();
                }else {
                    // The relatives-limit code closes the screen with a toast. Any other failure
                    // shows a notice dialog and keeps the form open for correction.
                    if (Constants.ResultCode.RELATIVES_LIMIT.getCode() == dto.code) {
                        //亲属超过了规定额度
                        showToast("添加亲属超过规定数额");
                        finish();
                    }
                    else{
                        showNoticePop("提交失败", R.drawable.icon_pop_notice_fail, dto.message);

                    }

                }
            }
        });
        viewModel.getUpdateRelativeLive().observe(this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(BaseHttpDto dto) {
                if(isOk(dto)){
                    showToast("修改成功");
                    viewModel.requestRelativeList(usergradeId);
                    finish();
                }else {
                    showToast(dto.message);
                }
            }
        });
        // A failed change shows the server message, and the screen stays open.
        viewModel.getChangeRelativeLive().observe(this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(BaseHttpDto dto) {
                if(isOk(dto)){
                    ToastUtils.showToast(UserCommonlyInfoEditActivity.this,dto.message);
                    Intent intent = new Intent();
                    // The server's result code is handed back to the calling screen along with
                    // RESULT_OK.
                    intent.putExtra("code",dto.code);
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    showToast(dto.message);
                }
            }
        });

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_commonly_info_edit;
    }

    @OnClick({R.id.tv_aucie_sex, R.id.tv_aucie_card_type, R.id.tv_aucie_submit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_aucie_sex:
                // The search runs backward from the end. If nothing matches, it stops at index 0,
                // so the first item is preselected. For example, "女" gives 1, while an unknown
                // label gives 0.
                int pos = sexArr.length;
                while (pos > 0) {
                    pos--;
                    if (sexArr[pos].equals(mTvSex.getText().toString())) {
                        break;
                    }
                }
                showChooseDialog(mTvSex, sexArr, pos);
                break;
            case R.id.tv_aucie_card_type:
                int pos1 = cardTypeArr.length;
                while (pos1 > 0) {
                    pos1--;
                    if (cardTypeArr[pos1].equals(mTvCardType.getText().toString())) {
                        break;
                    }
                }
                showChooseDialog(mTvCardType, cardTypeArr, pos1);
                break;
            case R.id.tv_aucie_submit:
                // In relative mode the bean is filled here so the popup can validate it.
                // Confirming then calls submit, which fills and validates it again.
                if(type==2){ assembleData(); showRelativeAuthPop();
                }else{ submit();}
                break;
        }
    }

    private void submit() {
        assembleData();
        if (isComplete()) {

            if(type == 2){
                mPassengerBean.setUsergradeId(usergradeId);
                // The id is cleared for relatives whatever was loaded, so an id read in initData
                // is not sent.
                mPassengerBean.setId("");
                if (makeType == 2){
                    viewModel.changeRelative(new RelativeBean(mPassengerBean));
                }else {
                    viewModel.addOrUpdateRelative(new RelativeBean(mPassengerBean));
                }
            }else if(type == 1){
                Log.i(TAG,"submit: 添加乘客 ------------");
                viewModel.addOrUpdatePassenger(mPassengerBean);
            }else {
                showToast("错误的请求，请重新进入此界面再试");
            }
        }
    }

    /**
     * Labels are mapped back to codes by name. If a label matches no enum name, the bean keeps the
     * code it already had.
     */
    private void assembleData() {
        mPassengerBean.setName(mEtName.getText().toString());
        mPassengerBean.setAddress(mEtAddress.getText().toString());
        mPassengerBean.setCardNumber(mEtCardNo.getText().toString());
        mPassengerBean.setEmail(mEtEmail.getText().toString());
        mPassengerBean.setTel(mEtPhone.getText().toString());

        String sex = mTvSex.getText().toString();
        for (Constants.Sex s: Constants.Sex.values()) {
            if (s.getName().equals(sex)){
                mPassengerBean.setSex(s.getCode());
            }
        }
        String cardType = mTvCardType.getText().toString();
        for (Constants.CardType s: Constants.CardType.values()) {
            if (s.getName().equals(cardType)){
                mPassengerBean.setCardType(s.getCode());
            }
        }
    }

    /**
     * Checks run in the order name, card type, card number, phone, and only the first failing
     * field is reported. A card type code of 0 counts as not chosen.
     */
    private boolean isComplete() {
        if (TextUtils.isEmpty(mPassengerBean.getName())) {
            showToast("请填写姓名");
            return false;
        }
        if (mPassengerBean.getCardType() == 0) {
            showToast("请选择证件类型");
            return false;
        }
        if (TextUtils.isEmpty(mPassengerBean.getCardnumber())) {
            showToast("请填写证件号");
            return false;
        }
        if (TextUtils.isEmpty(mPassengerBean.getTel())) {
            showToast("请填写手机号");
            return false;
        }
        return true;
    }

    private void showNoticePop(String title,int icon,String content){
        new NoticeDialog(context)
                .setSecondTitle(title)
                .setImg(icon)
                .setShowCloseBar(true)
                .setContent(content)
                .show();
    }
    private void showRelativeAuthPop() {
        // The popup appears only for a complete form, so an invalid form never reaches the
        // confirmation step.
        if(!isComplete()){
            return;
        }
        RelativesAuthPopWindow popWindow = new RelativesAuthPopWindow(context);
        // The popup is two thirds of the screen width, for example 720 pixels on a 1080-pixel-wide
        // screen.
        popWindow.setWidth(ScreenUtils.getScreenWidth(this)*2/3);
        popWindow.setOnPopClickListener(new OnConfirmClickListener<RelativesAuthPopWindow>() {

            @Override
            public void onCancel(RelativesAuthPopWindow t) {
                popWindow.dismiss();
            }
            @Override
            public void onSure(RelativesAuthPopWindow t) {
                // submit runs before the dismiss, so a validation toast from it appears while the
                // popup is still closing.
                submit();
                popWindow.dismiss();
            }
        });
        // The background is dimmed while the popup shows, and the dismiss listener below restores
        // full brightness however the popup closes.
        ScreenUtils.darkenBackground(this,0.6f);
        popWindow.showAtLocation(mLlContent, Gravity.CENTER, 0, 0);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.darkenBackground(UserCommonlyInfoEditActivity.this,1.0f);

            }
        });
    }

    /**
     * 显示选择弹窗
     */
    private void showChooseDialog(final TextView textView, final String[] items, int pos) {
        // pos marks the preselected entry, and which indexes the same items array, so the TextView
        // always receives one of its labels.
        DialogUtils.showChooseDialog(context, items, pos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textView.setText(items[which]);
                dialog.dismiss();
            }
        });
    }
}
