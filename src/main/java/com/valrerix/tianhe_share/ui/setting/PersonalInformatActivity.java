/*
 * Lets the user edit their nickname and avatar and save both. initData copies headImg and nickName
 * from the view model's user LiveData, initView shows them, and onCreatedViewModel registers
 * observers for the upload and update results. Tapping the avatar opens a bottom popup whose album
 * and camera buttons request storage permission and then start picking or capturing a photo.
 * onActivityResult turns the returned image into a File and uploads it, and a successful upload
 * replaces headImg. The save button sends headImg with the edited nickname, and a successful
 * update closes the screen.
 */
package com.valrerix.tianhe_share.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.utils.ImageUtils;
import com.valrerix.tianhe_share.utils.PermissionUtil;
import com.valrerix.tianhe_share.utils.ScreenUtils;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.view.CircleImageView;
import com.valrerix.tianhe_share.viewmodel.UserUpdateViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class PersonalInformatActivity extends BaseUserNetActivity<UserUpdateViewModel> {

    /**
     * Request codes passed to ImageUtils when starting the album or the camera, and matched again
     * in onActivityResult.
     */
    public static final int RESULT_Album = 1;
    public static final int RESULT_Camera = 2;
    @BindView(R.id.rl_user_photo)
    RelativeLayout mRlUserPhoto;
    @BindView(R.id.et_nick)
    EditText mEtNick;
    @BindView(R.id.default_title_right)
    TextView mTvSave;
    @BindView(R.id.tv_user_id)
    TextView mTvUserId;
    @BindView(R.id.iv_photo)
    CircleImageView mIvPhoto;
    /**
     * showImagePop creates the popup and its three buttons again on every avatar tap, and
     * updatePic then attaches their listeners.
     */
    private PopupWindow popUploadPic;
    private TextView mBtnAlbum;
    private TextView mBtnCamera;
    private TextView mBtnCancel;
    /**
     * The most recently decoded image files, handed to uploadImg.
     */
    private File idAlbum;
    private File idCamera;
    /**
     * Current avatar value. It starts from the stored user, is replaced by the upload response
     * data, and is what save sends.
     */
    private String headImg;
    private String nickName;
    /**
     * Path returned by ImageUtils.toCamera; onActivityResult reads it to find the captured photo.
     */
    private String mPicPath;
    /**
     * Created in a field initializer, so it exists before onCreate; both popup buttons share it.
     */
    final RxPermissions rxPermissions = new RxPermissions(this);

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mPicPath = savedInstanceState.getString("mPicPath");
        }
        setTitleName("个人资料");
        setRightTitle("保存");
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPicPath", mPicPath);
    }

    @Override protected void initData() {
        // Reads the value already held by getUserLive instead of observing it; the two fields set
        // here are what initView shows.
        UserBean userBean = viewModel.getUserLive().getValue();
        headImg = userBean.getHeadImg();
        nickName = userBean.getNickName();

    }

    @Override protected void initView() {
        mEtNick.setText(nickName);
        // Places the cursor after the last character of the nickname.
        mEtNick.setSelection(mEtNick.getText().length());
        GlideUtils.loadHead(this, headImg,mIvPhoto);
    }

    @Override protected int getContentViewId() {
        return R.layout.personal_information_layout;
    }

    @Override protected UserUpdateViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserUpdateViewModel.class);
    }

    @Override protected void onCreatedViewModel(UserUpdateViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
        viewModel.getUploadImgLive().observe(this, new Observer<StringHttpDto>() {
            @Override public void onChanged(StringHttpDto stringHttpDto) {
                // The loading dialog is dismissed whether the upload succeeds or fails.
                dismissLoadingDialog();
                if (isOk(stringHttpDto)) {
                    // The response data becomes headImg, so the next save sends the newly uploaded
                    // image.
                    headImg = stringHttpDto.getData();
                    GlideUtils.loadHead(context, headImg, mIvPhoto);
                } else {
                    showToast(stringHttpDto.message);
                }
            }
        });
        viewModel.getUpdateUserInfoLive().observe(this, new Observer<BaseHttpDto>() {
            @Override public void onChanged(BaseHttpDto dto) {
                dismissLoadingDialog();
                if (isOk(dto)) {
                    showToast("修改成功");
                    // The screen closes only on a successful update; on failure it stays open and
                    // shows the message.
                    finish();
                } else {
                    showToast(dto.message);
                }
            }
        });
    }

    @OnClick({ R.id.rl_user_photo, R.id.default_title_right }) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_user_photo:
                updatePic();
                break;
            case R.id.default_title_right:
                // The nickname is read from the field at save time, so edits made after initView
                // are included.
                nickName = mEtNick.getText().toString();
                // The nickname must be non-blank.
                if (StringUtils.isNotBlank(nickName)) {
                    viewModel.updateUserInfo(headImg, nickName);
                    showLoadingDialog("正在更新信息，请稍等");
                } else {
                    showToast("昵称不能为空");
                }
                break;
        }
    }

    /*更换用户头像*/
    private void updatePic() {
        // showImagePop must run first because it creates the three buttons these listeners attach
        // to.
        showImagePop();
        mBtnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // When WRITE_EXTERNAL_STORAGE is granted, the album opens and the popup closes. A
                // denial leaves the popup open and shows a toast.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                        b -> {
                            if (b) {
                                ImageUtils.toImage(PersonalInformatActivity.this, RESULT_Album);
                                popUploadPic.dismiss();
                            } else {
                                ToastUtils.showToast(PersonalInformatActivity.this, "没有读取内存权限");
                            }
                        });
            }
        });
        mBtnCamera.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                        b -> {
                            if (b) {
                                // The camera path also needs external storage to be mounted. The
                                // popup closes after this check whether or not the camera was
                                // started.
                                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    // When this returns false, capture is not started here.
                                    // onRequestPermissionsResult starts it once CAMERA is granted.
                                    if (PermissionUtil.requestCameraPermissionFromActivity(PersonalInformatActivity.this)) {
                                        //打开系统的拍照
                                        mPicPath = ImageUtils.toCamera(PersonalInformatActivity.this, RESULT_Camera);
                                        Log.v(TAG, ("mPicPath=") + mPicPath);
                                    }
                                } else {
                                    ToastUtils.showToast(PersonalInformatActivity.this, "SD卡不可用");

                                }
                                popUploadPic.dismiss();
                            } else {
                                ToastUtils.showToast(PersonalInformatActivity.this, "没有读取内存权限");
                            }
                        });
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                popUploadPic.dismiss();
            }
        });

    }

    private void showImagePop() {
        // A fresh view is inflated on each call, so the button fields always point at the popup
        // currently showing.
        View view = View.inflate(this, R.layout.image_select_layout, null);
        mBtnAlbum = (TextView) view.findViewById(R.id.btn_pop_album);
        mBtnCamera = (TextView) view.findViewById(R.id.btn_pop_camera);
        mBtnCancel = (TextView) view.findViewById(R.id.btn_pop_cancel);
        //实例化对象
        popUploadPic = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popUploadPic.setContentView(view);
        // The background is dimmed to 0.6 while the popup shows. The dismiss listener restores
        // 1.0, so every way of closing the popup undoes the dimming.
        ScreenUtils.darkenBackground(this, 0.6f);
        popUploadPic.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popUploadPic.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                ScreenUtils.darkenBackground(PersonalInformatActivity.this, 1.0f);
            }
        });
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 11: camera permission request
        if (requestCode == 11) {
            if (!PermissionUtil.isPermissionGranted(this, Manifest.permission.CAMERA)) {
                ToastUtils.showToast(this, "拒绝授权");
            } else {
                ToastUtils.showToast(this, "授权成功");
                mPicPath = ImageUtils.toCamera(this, RESULT_Camera);
            }
        }

    }

    /**
     * 拍照和相册返回结果
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        intent
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so nothing is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RESULT_Album:
                    if (data != null) {
                        Uri uri = data.getData();
                        // The picked image is written to a file named idAlbum.jpg and uploaded
                        // only when decoding yields a file.
                        idAlbum = ImageUtils.decodeUriString(this, uri, "idAlbum.jpg",
                                "1");
                        if (null != idAlbum) {
                            viewModel.uploadImg(idAlbum);
                        }
                    }
                    break;
                case RESULT_Camera:
                    // The camera result is located through mPicPath, which was saved when capture
                    // started, not through the returned intent.
                    idCamera = new File(mPicPath);
                    if (idCamera.exists()) {
                        Uri uri = Uri.fromFile(idCamera);
                        // The decoded copy keeps the captured file's name and is then uploaded.
                        idCamera = ImageUtils.decodeUriString(this, uri, idCamera.getName(), "2");
                        viewModel.uploadImg(idCamera);
                    }
                    break;
            }
        }

    }
}
