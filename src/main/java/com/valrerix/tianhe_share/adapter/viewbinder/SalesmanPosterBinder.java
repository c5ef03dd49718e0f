/*
 * Shows each sharing poster as a thumbnail with the poster image, a QR code, a name and a phone
 * number. The binder is built with one salesman record, and every row's QR code encodes that
 * record's getFileHBUrl. Image, name and phone come from the row's own item. zxing turns the URL
 * into a 99 by 99 black-and-white bitmap: it encodes the URL with ZXing and copies each matrix
 * cell into a pixel array.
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
import com.valrerix.tianhe_share.bean.SalesmanInfoBean;
import com.valrerix.tianhe_share.utils.AppUtils;
import com.valrerix.tianhe_share.utils.DisplayUtil;
import com.valrerix.tianhe_share.utils.GlideUtils;

import java.util.HashMap;
import java.util.Map;

public class SalesmanPosterBinder extends BaseClickViewBinder<SalesmanInfoBean.DataBean.SharingposterListBean, SalesmanPosterBinder.SalesmanPosterViewHolder> {

    /**
     * Shared by all rows; it is set once in the constructor and read on every bind.
     */
    SalesmanInfoBean.DataBean salesmanData;

    public SalesmanPosterBinder(SalesmanInfoBean.DataBean salesmanData) {
        this.salesmanData = salesmanData;
    }

    @Override
    protected SalesmanPosterViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_poster_thumbnail, parent, false);
        return new SalesmanPosterViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull SalesmanPosterViewHolder holder, @NonNull SalesmanInfoBean.DataBean.SharingposterListBean item) {
        // The image load uses the application context, not the row's context.
        GlideUtils.loadPic(AppUtils.getApplicationContext(), item.getFilePath(), holder.ivPoster);
        // A new QR bitmap is encoded on every bind, even when a recycled row shows another item
        // with the same URL.
        holder.ivQrCode.setImageBitmap(zxing(salesmanData.getFileHBUrl()));
        holder.tvName.setText(item.getRealname());
        holder.tvTel.setText(item.getTel());
        //设置item内边距
        int padding = DisplayUtil.dip2px(AppUtils.getApplicationContext(), 10f);
        holder.itemView.setPadding(padding, padding, padding, padding);
    }

    //生成二维码位图
    private Bitmap zxing(String url) {
        //创建二维码对象
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        //设置二维码参数
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 is set so that non-ASCII characters in the URL are encoded as UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");//编码
        BitMatrix matrix = null;
        try {
            //转成二维码数据矩阵
            matrix = qrCodeWriter.encode(url, BarcodeFormat.QR_CODE, 99, 99, hints);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // One int per pixel in row-major order: the pixel at column x, row y sits at index y * 99
        // + x, so column 5 of row 2 is index 203.
        int[] pixels = new int[99 * 99];//声明像素点数组

        for (int y = 0; y < 99; y++) {
            for (int x = 0; x < 99; x++) {
                // The matrix is read as get(x, y), column first and row second, so the image
                // keeps the same orientation as the matrix.
                if (matrix.get(x, y)) { //数据矩阵上的点是否已选中
                    // Set cells become opaque black (ARGB 0xff000000) and clear cells become
                    // opaque white.
                    pixels[y * 99 + x] = 0xff000000;
                } else {
                    pixels[y * 99 + x] = 0xffffffff;

                }

            }
        }
        //返回一张位图
        return Bitmap.createBitmap(pixels, 99, 99, Bitmap.Config.RGB_565);
    }

    /**
     * Inner holder whose four fields are filled by ButterKnife.bind in the constructor.
     */
    class SalesmanPosterViewHolder extends RecyclerView.ViewHolder {
        //海报图
        @BindView(R.id.iv_ipt_poster)
        ImageView ivPoster;
        //二维码
        @BindView(R.id.iv_ipt_qrcode)
        ImageView ivQrCode;
        //业务员名字
        @BindView(R.id.tv_ipt_name)
        TextView tvName;
        //业务员电话
        @BindView(R.id.tv_ipt_tel)
        TextView tvTel;

        public SalesmanPosterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
