/*
 * Shows a SalesmanPosterBean as a padded thumbnail row that holds a poster image, a QR image and a
 * phone number. Only the poster path comes from each item. The QR source and the user whose phone
 * number is shown come from constructor arguments and are shared by every row the binder draws.
 * onBindViewHolder loads both images through GlideUtils with the application context, then sets
 * the phone text and the row padding.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.base.BaseClickViewBinder;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.SalesmanInfoBean;
import com.valrerix.tianhe_share.bean.SalesmanPosterBean;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.utils.AppUtils;
import com.valrerix.tianhe_share.utils.DisplayUtil;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.HashMap;

public class NowSalesmanPosterBinder extends BaseClickViewBinder<SalesmanPosterBean, NowSalesmanPosterBinder.SalesmanPosterViewHolder> {

    private int width=99;
    private int height=99;
    private Bitmap bit;
    private UserBean mUser;
    private String mQrCode;
    SalesmanInfoBean.DataBean data;

    /**
     * The user is taken from THShareHelper once, at construction. If the helper's current user is
     * replaced later, this binder keeps the user it took.
     */
    public NowSalesmanPosterBinder(String qr) {
        this(THShareHelper.getInstance().getUserInfo(),qr);
    }

    /**
     * Both arguments are stored as given and shared by all rows. A null QR string is passed
     * straight to the image loader.
     */
    public NowSalesmanPosterBinder(UserBean mUser, String mQrCode) {
        this.mUser = mUser;
        this.mQrCode = mQrCode;
    }

    /**
     * This constructor leaves the user and QR code null, so its rows show no phone number.
     */
    public NowSalesmanPosterBinder(SalesmanInfoBean.DataBean data) {
        this.data = data;
    }

    @Override
    protected SalesmanPosterViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_poster_thumbnail, parent, false);
        return new SalesmanPosterViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull SalesmanPosterViewHolder holder, @NonNull SalesmanPosterBean item) {
        // Both loads use the application context rather than the row's own context.
        GlideUtils.loadPic(AppUtils.getApplicationContext(), item.getFilePath(), holder.ivPoster);
        GlideUtils.loadPic(AppUtils.getApplicationContext(), mQrCode, holder.ivQrCode);
        // With no user the text is set to null, which clears any number a recycled row was still
        // showing.
        holder.tvTel.setText(mUser != null ? mUser.getTel() : null);
        // The value is recomputed from 10 through DisplayUtil.dip2px on each bind. It is applied
        // to all four sides and replaces any padding the layout gave the row.
        int padding = DisplayUtil.dip2px(AppUtils.getApplicationContext(), 10);
        holder.itemView.setPadding(padding, padding, padding, padding);
    }

    //    使用ZXing生成二维码
    private Bitmap zxing(String str) {
        QRCodeWriter writer = new QRCodeWriter();
        HashMap<EncodeHintType, String> hintTypeMap = new HashMap<>();
//        hintTypeMap为生成二维码的参数，EncodeHintType.CHARACTER_SET表示字符编码，
//        这里使用utf-8

        hintTypeMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix bitMatrix = null;
        try {
            bitMatrix = writer.encode(str, BarcodeFormat.QR_CODE, width, height, hintTypeMap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
//        生成一个(width*height)大小的像素数组
        int[] pixels = new int[width * height];
        for (int y = 0; y < width; y++) {
            for (int x = 0; x < height; x++) {
                //                判断各坐标点是否为需要填写的颜色位置，若是则写入黑色，
                //                若不是则写入白色
                if (bitMatrix.get(y, x)) {
                    pixels[y * width + x] = 0XFF000000;
                } else {
                    pixels[y * width + x] = 0XFFFFFFFF;
                }
            }
        }
        bit = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565);
//        返回Bitmap对象
        return bit;
    }


    class SalesmanPosterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ipt_poster)
        ImageView ivPoster;
        @BindView(R.id.iv_ipt_qrcode)
        ImageView ivQrCode;
        @BindView(R.id.tv_ipt_name)
        TextView tvName;
        @BindView(R.id.tv_ipt_tel)
        TextView tvTel;

        public SalesmanPosterViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
