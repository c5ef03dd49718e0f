/*
 * Read-only screen showing the current user's certification details. initView takes the UserBean
 * from THShareHelper, fills the name, sex, masked code and masked phone text views, and loads the
 * two card images through GlideUtils. The views are assigned by the matching generated binding,
 * and initView relies on them already being set.
 */
package com.valrerix.tianhe_share.ui.mine.certification;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.ui.base.BaseViewActivity;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.utils.HideStringUtils;

public class HaveCertificationActivity extends BaseViewActivity {

    @BindView(R.id.tv_have_certificate_name)
    TextView mTvName;

    @BindView(R.id.tv_have_certificate_sex)
    TextView mTvSex;

    @BindView(R.id.tv_have_certificate_idcard)
    TextView mTvIdCard;

    @BindView(R.id.tv_have_certificate_phone)
    TextView mTvPhone;

    @BindView(R.id.iv_id_card_front)
    ImageView mIvIdCardFront;

    @BindView(R.id.iv_id_card_back)
    ImageView mIvIdCardBack;

    @Override
    protected int getContentViewId() {
        return R.layout.have_activity_certificat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        UserBean userBean = THShareHelper.getInstance().getUserInfo();
        mTvName.setText(userBean.getRealName());
        int sex = userBean.getSex();
        // A sex code that matches neither MALE nor FEMALE leaves mTvSex unchanged, so it keeps
        // whatever text the layout gives it.
        if(sex== Constants.Sex.MALE.getCode()){
            mTvSex.setText(Constants.Sex.MALE.getName());
        }else if( sex==Constants.Sex.FEMALE.getCode()){
            mTvSex.setText(Constants.Sex.FEMALE.getName());
        }
        // An empty or null code leaves the field untouched; otherwise only the
        // HideStringUtils.idCardHide result is displayed, not the raw value.
        if (!TextUtils.isEmpty(userBean.getCode())) {
            String idcard = HideStringUtils.idCardHide(userBean.getCode());
            mTvIdCard.setText(idcard);
        }

        if (!TextUtils.isEmpty(userBean.getTel())) {
            String phone = HideStringUtils.phoneHide(userBean.getTel());
            mTvPhone.setText(phone);
        }
        // Each image is loaded only when its string is non-null and non-empty; otherwise the
        // ImageView keeps its layout content.
        if (userBean.getImgz()!=null&& !userBean.getImgz().isEmpty()){
            GlideUtils.loadPic(this,userBean.getImgz(),mIvIdCardFront);
        }
        if (userBean.getImgb()!=null&& !userBean.getImgb().isEmpty()){
            GlideUtils.loadPic(this,userBean.getImgb(),mIvIdCardBack);
        }
    }
}
