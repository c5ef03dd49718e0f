/*
 * Shows a promotional poster with the salesman's name, phone and a QR code, and lets the user
 * share it. initData reads a serialized poster bean and a QR content string from the Intent;
 * refreshView, called from initView, loads the poster image, encodes the string into a QR bitmap
 * and fills the text views. Tapping share snapshots the poster layout into a bitmap and opens a
 * popup offering WeChat chat, WeChat Moments or saving to storage. One click listener serves all
 * of these buttons, and dismissing the popup restores the window brightness and recycles the
 * snapshot.
 */
package com.valrerix.tianhe_share.ui.salesman.poster;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.SalesmanInfoBean;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.DisplayUtil;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.utils.ImageUtils;
import com.valrerix.tianhe_share.utils.ScreenUtils;
import com.valrerix.tianhe_share.utils.ShareUtils;
import com.valrerix.tianhe_share.viewmodel.SalesmanPosterViewModel;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 *@description: 推广海报
 **/
public class SalesmanPosterInfoActivity extends BaseUserNetActivity<SalesmanPosterViewModel> {
  /**
   * Intent extra key under which the serialized poster bean is passed.
   */
  public static final String KEY_POSTER_BEAN = "posterId";
  public static final String KEY_QRCODE = "qrcode";
  public static final String KEY_SALESMAN_USER = "user";
  @BindView(R.id.iv_aspi_poster) ImageView mIvPoster;
  @BindView(R.id.tv_aspi_name) TextView mTvName;
  @BindView(R.id.tv_aspi_tel) TextView mTvTel;
  @BindView(R.id.iv_aspi_qrcode) ImageView mIvQrCode;
  @BindView(R.id.tv_aspi_share) TextView mTvShare;
  @BindView(R.id.rl_aspi_poster) RelativeLayout mRlPoster;
  /**
   * Built anew on every share tap; closed by the close button or by its own dismissal.
   */
  private PopupWindow mSharePop;
  private int mPosterId;

  private  static  final  int THUMB_SIZE = 150;
  @Override
  protected int getContentViewId() {
    return R.layout.activity_salesman_poster_info;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitleName("分享");
  }

  /**
   * Poster data from the Intent, giving the image path, name and phone shown on the poster.
   */
  SalesmanInfoBean.DataBean.SharingposterListBean dataBean ;

  /**
   * Text encoded into the QR code, read from the "erweimalujing" extra.
   */
  String  fileHBUrl;
  @Override
  protected void initData() {
   dataBean = (SalesmanInfoBean.DataBean.SharingposterListBean) getIntent().getSerializableExtra(KEY_POSTER_BEAN);
   fileHBUrl=getIntent().getStringExtra("erweimalujing");

  }

  @Override
  protected SalesmanPosterViewModel initViewModel() {
    return ViewModelProviders.of(this).get(SalesmanPosterViewModel.class);
  }

  @Override
  protected void initView() {
    //分享
    mTvShare.setOnClickListener(clickListener);
   refreshView();
  }

  private void refreshView() {
    // If the poster image fails to load, the QR code is hidden; both callbacks return false so
    // Glide still does its normal target handling.
    GlideUtils.loadPic(context, dataBean.getFilePath(), mIvPoster, new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        mIvQrCode.setVisibility(View.GONE);
        return false;
      }
      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
      }
    });



    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    // The QR bitmap is built synchronously on the calling thread at a fixed 99x99 pixels.
    mIvQrCode.setImageBitmap(zxing(fileHBUrl));



    
    mTvName.setText(dataBean.getRealname());
    mTvTel.setText(dataBean.getTel());
  }


  /**
   * One listener is shared by the share button and the four popup buttons and chooses the action
   * by view id.
   */
  private View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      switch (v.getId()){
        case R.id.tv_aspi_share:
          showSharePop();
          break;
        case R.id.tv_pss_wechat:
          // mPoster is the snapshot taken when the popup opened and stays valid until the popup is
          // dismissed.
          sharePicture(mPoster, false);
          break;
        case R.id.tv_pss_pengyouquan:
          sharePicture(mPoster, true);
          break;
        case R.id.tv_pss_bendi:

          // Saves under the fixed name "tianhe_img.jpg" and reports the returned path in a toast.
          String  savedPath= ShareUtils.saveBitmap(SalesmanPosterInfoActivity.this,mPoster,"tianhe_img.jpg");

          Toast.makeText(SalesmanPosterInfoActivity.this, "图片保存在 : " + savedPath, Toast.LENGTH_SHORT).show();

          break;
        case R.id.ll_pss_close:
          mSharePop.dismiss();
          break;
      }
    }
  };

  /**
   * Snapshot of the poster layout; created in showSharePop and recycled and nulled when the popup
   * is dismissed.
   */
  private Bitmap mPoster;

  /**
   * 生成分享底图并显示分享框
   */
  private void showSharePop(){
    // The snapshot covers the whole poster layout, so it includes the name, phone and QR code
    // drawn over the image.
    mPoster = ImageUtils.createViewImage(mRlPoster);

    View popView = LayoutInflater.from(this).inflate(R.layout.pop_salesman_share, null);
    //图片预览
    ImageView ivPoster = popView.findViewById(R.id.iv_pss_poster);
    BitmapDrawable drawable = new BitmapDrawable(getResources(), mPoster);
    ivPoster.setImageDrawable(drawable);
    //微信分享
    popView.findViewById(R.id.tv_pss_wechat).setOnClickListener(clickListener);
    //朋友圈分享
    popView.findViewById(R.id.tv_pss_pengyouquan).setOnClickListener(clickListener);
    //保存到本地
    popView.findViewById(R.id.tv_pss_bendi).setOnClickListener(clickListener);
    //关闭窗口
    popView.findViewById(R.id.ll_pss_close).setOnClickListener(clickListener);

    // 200dp wide, as tall as its content; focusable so the popup takes input while open.
    mSharePop = new PopupWindow(popView
        , DisplayUtil.dip2px(context,200)
        , ViewGroup.LayoutParams.WRAP_CONTENT
        , true);
    mSharePop.setContentView(popView);
    // Dims the window to 0.6 while the popup shows; the dismiss listener restores 1.
    ScreenUtils.darkenBackground(SalesmanPosterInfoActivity.this, 0.6f);
    mSharePop.showAtLocation(popView, Gravity.CENTER, 0, 0);
    // Dismissal recycles mPoster, so every share or save action must happen while the popup is
    // open.
    mSharePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        ScreenUtils.darkenBackground(SalesmanPosterInfoActivity.this, 1f);
        mPoster.recycle();
        mPoster = null;
      }
    });

  }

  /**
   * Sends the full bitmap as the image and a thumbnail built by ShareUtils; the flag picks Moments
   * over a single chat.
   */
  private void sharePicture(Bitmap bitmap, boolean isWechatMoments) {

    WXImageObject imgObj = new WXImageObject(bitmap);

    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = imgObj;
    msg.thumbData = ShareUtils.getWxShareBitmap(bitmap);
    ShareUtils.sendWeChatShare(context, msg, isWechatMoments);
  }

  /**
   * Encodes the string as a 99x99 QR matrix using a UTF-8 character set hint and copies it pixel
   * by pixel into a bitmap.
   */
  private Bitmap  zxing(String  str){
    Bitmap barcodeBitmap = null;// 用于显示二维码的bitmap
    QRCodeWriter writer = new QRCodeWriter();// 二维码编码对象

    final int WHITE = 0xFFFFFFFF;// 二维码颜色为白色
    final int BLACK = 0xFF000000;// 二维码的点为黑色

    final int BARCODE_WIDTH = 99;// 条形码宽度，单位像素
    final int BARCODE_HEIGHT = 99;// 条形码高度，单位像素

    Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
    hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

    BitMatrix matrix = null;


    // On WriterException the trace is printed and matrix keeps its null value.
    try {
      // 将制定的字符串编码为二维码
      matrix = writer.encode(str, BarcodeFormat.QR_CODE, BARCODE_WIDTH, BARCODE_HEIGHT, hints);
    } catch (WriterException e) {
      e.printStackTrace();
    }

    // 将二维码转换成Bitmap
    int[] pixels = new int[BARCODE_WIDTH * BARCODE_HEIGHT];
    // Pixels are stored row by row at index y * width + x, so y = 1, x = 2 lands at 1 * 99 + 2 =
    // 101.
    for (int y = 0; y < BARCODE_HEIGHT; y++) {
      for (int x = 0; x < BARCODE_WIDTH; x++) {
        if (matrix.get(y, x)) {
          pixels[y * BARCODE_WIDTH + x] = BLACK;
        } else {
          pixels[y * BARCODE_WIDTH + x] = WHITE;
        }
      }
    }

    // RGB_565 holds no alpha, which does not matter for opaque black and white pixels.
    barcodeBitmap = Bitmap.createBitmap(pixels, BARCODE_WIDTH, BARCODE_HEIGHT, Bitmap.Config.RGB_565);
    return   barcodeBitmap;
  }

}
