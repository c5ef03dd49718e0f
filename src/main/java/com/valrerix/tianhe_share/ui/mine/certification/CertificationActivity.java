/*
 * Collects identity certification data: a name, a sex choice, an ID number, a phone number and
 * photos of the front and back of an ID card. Tapping a card image opens a bottom popup offering
 * the album, the camera or cancel. The picked or captured image comes back through
 * onActivityResult under one of four request codes, is processed by ImageUtils.decodeUriString and
 * uploaded through the view model. The upload observers keep the returned strings in imgz and imgb
 * and show them in the image views. submit checks every field, requires both strings, then sends
 * the record; on success it refreshes user data and closes the screen. mPicPath and
 * mCameraRequestCode carry camera state between the capture request, the permission callback and
 * the result.
 */
package com.valrerix.tianhe_share.ui.mine.certification;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.IdentityUtils;
import com.valrerix.tianhe_share.utils.ImageUtils;
import com.valrerix.tianhe_share.utils.IsNetWorkUtils;
import com.valrerix.tianhe_share.utils.PermissionUtil;
import com.valrerix.tianhe_share.utils.PhoneUtils;
import com.valrerix.tianhe_share.utils.ScreenUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.viewmodel.CertificationViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

/**
 * 认证
 */
public class CertificationActivity extends BaseUserNetActivity<CertificationViewModel> {

    /**
     * Request codes passed to ImageUtils and matched again in onActivityResult: 1 and 2 are album
     * picks, 3 and 4 are camera captures, for the front and back respectively.
     */
    public static final int RESULT_IDCARD_FRONT = 1;           //身份证正面
    public static final int RESULT_IDCARD_BACK = 2;            //身份证反面
    public static final int RESULT_TAKEPHOTO_IDCARD_FRONT = 3; //身份证正面（拍照）
    public static final int RESULT_TAKEPHOTO_IDCARD_BACK = 4;  //身份证反面（拍照）

    @BindView(R.id.et_name)
    EditText mEtName;

    @BindView(R.id.rg_certificate_sex)
    RadioGroup mRgSex;

    @BindView(R.id.rb_certificate_male)
    RadioButton mRbMale;

    @BindView(R.id.rb_certificate_female)
    RadioButton mRbFemale;
    @BindView(R.id.iv_id_card_front)
    ImageView mIvIdCardFront;
    @BindView(R.id.iv_id_card_back)
    ImageView mIvIdCardBack;
    @BindView(R.id.et_ar_phone)
    EditText mEtPhone;
    @BindView(R.id.et_idcard)
    EditText mEtIdCard;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;


    private PopupWindow popUploadPic;
    private TextView mBtnAlbum;
    private TextView mBtnCamera;
    private TextView mBtnCancle;
    private String mPicPath;      //拍照保存图片路径
    /**
     * Records which side a camera capture is for, so that onRequestPermissionsResult can start the
     * capture for the right side after the camera permission is granted.
     */
    private int mCameraRequestCode = RESULT_TAKEPHOTO_IDCARD_FRONT;
    /**
     * Created together with the activity and reused by every album and camera button.
     */
    final RxPermissions  rxPermissions = new RxPermissions(this);
    /**
     * Filled in submit from the checked radio button, using the code of the matching Constants.Sex
     * value.
     */
    private int sexTag;
    /**
     * imgz and imgb hold the strings returned by the front and back uploads. submit refuses to
     * send until both are non-empty, and a failed upload leaves the previous value in place.
     */
    private String imgz;
    private String imgb;
    private File idCardFrontFile;
    private File idCardBackFile;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_certificat;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPicPath is restored so that a camera result arriving after the activity has been
        // recreated still knows where the photo was saved.
        if (savedInstanceState != null) {
            mPicPath = savedInstanceState.getString("picPath");
        }
        //键盘弹出时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setTitleName("");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("picPath", mPicPath);
    }

    @Override
    protected void initView() {
        //光标置于文本末尾
        mEtName.setSelection(mEtName.getText().toString().length());
        mEtIdCard.setSelection(mEtIdCard.getText().toString().length());
        mEtPhone.setSelection(mEtPhone.getText().toString().length());

        //认证返回结果
        viewModel.getCertificationLive().observe(this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(@Nullable BaseHttpDto dto) {
                dismissLoadingDialog();
                if (isOk(dto)) {
                    Log.i(TAG, "Certification :-> " + "数据提交成功");
                    // User data is requested again before the screen closes, on the successful
                    // path only.
                    viewModel.requestUserData();
                    finish();
                } else {
                    showToast(dto.message);
                }
            }
        });

        //上传身份证结果返回
        viewModel.getUploadImgzLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(@Nullable StringHttpDto dto) {
                dismissLoadingDialog();
                if (isOk(dto)) {
                    // The returned string is kept for submit and also loaded into the front image
                    // view with Glide as a preview.
                    imgz = dto.getData();
                    Glide.with(context).load(imgz).into(mIvIdCardFront);
                } else {
                    showToast(dto.message);
                }
            }
        });
        viewModel.getUploadImgbLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(@Nullable StringHttpDto dto) {
                dismissLoadingDialog();
                if (isOk(dto)) {
                    // Same as the front observer, but it stores the string in imgb and fills the
                    // back image view.
                    imgb = dto.getData();
                    Glide.with(context).load(imgb).into(mIvIdCardBack);
                } else {
                    showToast(dto.message);
                }
            }
        });

    }

    @Override
    protected CertificationViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CertificationViewModel.class);
    }

    @OnClick({R.id.iv_id_card_back, R.id.iv_id_card_front, R.id.tv_commit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_id_card_front:       //身份证正面
                idFront();
                break;
            case R.id.iv_id_card_back:        //身份证反面
                idBack();
                break;
            case R.id.tv_commit:  //提交
                submit();
                break;
        }
    }

    /**
     * Checks are made in a fixed order: name, sex, ID number, phone, both photos. The first
     * failure shows a toast and returns. For example, an empty name shows only "请输入姓名", even if
     * the other fields are also wrong.
     */
    private void submit() {
        String name = mEtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        // getCheckedRadioButtonId returns -1 when nothing is checked, which matches neither button
        // and leads to the sex prompt.
        if (mRgSex.getCheckedRadioButtonId() == mRbMale.getId()) {
            sexTag = Constants.Sex.MALE.getCode();
        } else if (mRgSex.getCheckedRadioButtonId() == mRbFemale.getId()) {
            sexTag = Constants.Sex.FEMALE.getCode();
        } else {
            showToast("请输入性别");
            return;
        }
        Log.v(TAG,"sexTag="+sexTag);
        String idCard = mEtIdCard.getText().toString();
        if (TextUtils.isEmpty(idCard)){
            showToast("身份证号不能为空");
            return;
        }else if (!IdentityUtils.checkIDCard(idCard)){
            showToast("请输入正确身份证号!");
            return;
        }

        String phone = mEtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号为空");
            return;
        } else {
            if (!PhoneUtils.isMobilePhone(phone)) {
                showToast("请输入正确的手机号");
                return;
            }
        }

        if (TextUtils.isEmpty(imgz) || TextUtils.isEmpty(imgb)) {
            showToast("请上传身份证照片");
            return;
        }

        // The dialog is shown before the network check. When offline it is dismissed right here;
        // otherwise the certification observer dismisses it.
        showLoadingDialog("认证中...");
        if (IsNetWorkUtils.isConnected(context)) {
            // The addresses of the uploaded front and back pictures go with the record.
            viewModel.sendCertificationInfo(name,sexTag,phone,idCard,imgz,imgb);
        } else {
            dismissLoadingDialog();
            showToast("请检查手机是否开启网络");
        }
    }

    /**
     * A fresh popup is built by showImagePop on every call, so its three buttons are wired here
     * each time for the front side. idBack repeats the same steps with the back request codes.
     */
    private void idFront() {
        showImagePop();
        mBtnAlbum.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // Storage permission is requested first. If it is granted, the album picker opens
                // for the front and the popup closes. If it is denied, only a toast is shown and
                // the popup stays open.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        ImageUtils.toImage(activity, RESULT_IDCARD_FRONT);
                        popUploadPic.dismiss();
                    } else {
                        showToast("没有读取内存权限");
                    }
                });

            }
        });
        mBtnCamera.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        // The camera option needs mounted external storage. The request code is
                        // stored before the camera permission check so that a later permission
                        // grant captures the same side. The popup closes whether or not storage
                        // was available.
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            mCameraRequestCode = RESULT_TAKEPHOTO_IDCARD_FRONT;
                            // The capture starts here only when this check returns true; mPicPath
                            // then holds the path the photo will be saved to.
                            if (PermissionUtil.requestCameraPermissionFromActivity(activity)) {
                                mPicPath = ImageUtils.toCamera(activity, RESULT_TAKEPHOTO_IDCARD_FRONT);
                                Log.v(TAG,"mPicPath="+mPicPath);
                            }
                        } else {
                            showToast("SD卡不可用");
                        }
                        popUploadPic.dismiss();
                    } else {
                        showToast("没有读取内存权限");
                    }
                });

            }
        });
        mBtnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUploadPic.dismiss();
            }
        });
    }

    private void idBack() {
        showImagePop();
        // The album option for the back side sends RESULT_IDCARD_BACK, so the picked image is
        // handled by the back branch of onActivityResult.
        mBtnAlbum.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        ImageUtils.toImage(activity, RESULT_IDCARD_BACK);
                        popUploadPic.dismiss();
                    } else {
                        showToast("没有读取内存权限");
                    }
                });

            }
        });
        mBtnCamera.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            // The back side stores its own request code so that a capture started
                            // after a permission grant targets the back photo.
                            mCameraRequestCode = RESULT_TAKEPHOTO_IDCARD_BACK;
                            if (PermissionUtil.requestCameraPermissionFromActivity(activity)) {
                                mPicPath = ImageUtils.toCamera(activity, RESULT_TAKEPHOTO_IDCARD_BACK);
                            }
                        } else {
                            showToast("SD卡不可用");
                        }
                        popUploadPic.dismiss();
                    } else {
                        showToast("没有读取内存权限");
                    }
                });

            }
        });
        mBtnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUploadPic.dismiss();
            }
        });
    }

    //popuWindow
    private void showImagePop() {

        // Inflates a new popup view on every call, replacing the previous button references. The
        // popup is full screen width and one third of the screen height, for example 640 pixels on
        // a 1920-pixel-high screen.
        View inflate = View.inflate(this, R.layout.image_select_layout, null);
        mBtnAlbum = inflate.findViewById(R.id.btn_pop_album);
        mBtnCamera = inflate.findViewById(R.id.btn_pop_camera);
        mBtnCancle = inflate.findViewById(R.id.btn_pop_cancel);
        popUploadPic = new PopupWindow(inflate, ScreenUtils.getScreenWidth(activity), ScreenUtils.getScreenHign(activity) / 3);
        // Being focusable and touchable outside lets a tap outside the popup dismiss it, which
        // runs the dismiss listener.
        popUploadPic.setFocusable(true);
        popUploadPic.setOutsideTouchable(true);
        // The background is dimmed to 0.6 while the popup is open, and the dismiss listener
        // restores it to full brightness.
        ScreenUtils.darkenBackground(activity, 0.6f);
        popUploadPic.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        popUploadPic.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.darkenBackground(activity, 1f);
            }
        });

    }

    /**
     * 处理动态权限
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 11 is handled; any other code is ignored after the superclass has seen
        // it.
        switch (requestCode) {
            case 11:

                // The outcome is read from the current camera permission state rather than from
                // grantResults.
                if (!PermissionUtil.isPermissionGranted(this, Manifest.permission.CAMERA)) {
                    ToastUtils.showToast(this, "拒绝授权");
                } else {
                    ToastUtils.showToast(this, "授权成功");
                    // Request code 11 starts the capture for the side whose camera option asked
                    // for the permission.
                    mPicPath = ImageUtils.toCamera(this, mCameraRequestCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are processed, so a cancelled pick or capture changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RESULT_IDCARD_FRONT:
                    if (data != null) {
                        //从相册中获取图片
                        idCardFrontFile = ImageUtils.decodeUriString(this, data.getData(), "idCardFront.jpg", "1");
                        if (idCardFrontFile != null) {
                            UploadPic(idCardFrontFile,1);
                        }
                    }
                    break;
                case RESULT_IDCARD_BACK:
                    if (data != null) {
                        //从相册中获取图片
                        idCardBackFile = ImageUtils.decodeUriString(this, data.getData(), "idCardBack.jpg", "1");
                        if (idCardBackFile != null) {
                            UploadPic(idCardBackFile,2);
                        }
                    }
                    break;
                case RESULT_TAKEPHOTO_IDCARD_FRONT:
                    //从摄像头中获取图片
                    idCardFrontFile = new File(mPicPath);
                    if (idCardFrontFile != null && idCardFrontFile.exists()) {
                        // The decoded file replaces the raw photo and is uploaded only when it is
                        // not null.
                        idCardFrontFile = ImageUtils.decodeUriString(this, Uri.fromFile(idCardFrontFile), idCardFrontFile.getName(), "2");
                        if (idCardFrontFile != null) {
                            UploadPic(idCardFrontFile,1);
                        }
                    }
                    break;
                case RESULT_TAKEPHOTO_IDCARD_BACK:
                    //从摄像头中获取图片
                    idCardBackFile = new File(mPicPath);
                    if (idCardBackFile != null && idCardBackFile.exists()) {
                        // The decoded back photo replaces the raw capture before it is uploaded as
                        // type 2.
                        idCardBackFile = ImageUtils.decodeUriString(this, Uri.fromFile(idCardBackFile), idCardBackFile.getName(), "2");
                        UploadPic(idCardBackFile,2);
                    }
                    break;
            }
        }
    }

    /**
     * Type 1 is passed for the front and 2 for the back. The dialog shown here is dismissed by the
     * matching upload observer, or right away when there is no network.
     */
    private void UploadPic(File file,int type) {
        showLoadingDialog("上传中...");
        if (IsNetWorkUtils.isConnected(context)) {
            viewModel.uploadPic(file,type);
        } else {
            dismissLoadingDialog();
            showToast("请检查手机是否开启网络");
        }
    }
}
