/*
 * Starts the gallery picker or the camera for a result, then turns the chosen image into a smaller
 * JPEG in the app cache. decodeUriString reads the image size first, picks a power-of-two sample
 * size and decodes. It rotates a camera photo by its EXIF orientation and writes the result at
 * quality 80. For type "2" the uri's path is opened as a file for EXIF, so camera results must
 * come as file uris, such as the path toCamera returns.
 */
package com.valrerix.tianhe_share.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils {

    //压缩后图片的最长边
    private static final int MAX_SIZE = 1280;

    /**
     * 打开相册选图，结果在onActivityResult的data.getData()中
     */
    public static void toImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开相机拍照，返回照片将保存的路径
     */
    public static String toCamera(Activity activity, int requestCode) {
        // A timestamped name in the app's external pictures directory; the file does not exist
        // until the camera writes it.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        // A FileProvider must be declared with the authority packageName + ".fileprovider" and
        // paths covering this directory, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Gives the camera app write access to the content uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return file.getAbsolutePath();
    }

    /**
     * 把uri指向的图片缩小、压缩为jpg，存到缓存目录下的fileName；type "1" 相册，"2" 相机（uri为文件，按拍摄方向旋转）
     * 读取失败返回null
     */
    public static File decodeUriString(Context context, Uri uri, String fileName, String type) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass decodes bounds only, filling outWidth and outHeight without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // Doubles the sample size until the longest side fits MAX_SIZE. For 4000×3000: 4000/2
            // = 2000 is too large, 4000/4 = 1000 fits, so inSampleSize is 4 and the bitmap is
            // about 1000×750.
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            // The stream is opened again because the first decode consumed it.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            // Gallery images (type "1") and any other type are not rotated.
            if ("2".equals(type)) {
                bitmap = rotateByExif(bitmap, uri.getPath());
            }
            File file = new File(context.getCacheDir(), fileName);
            try (OutputStream out = new FileOutputStream(file)) {
                // Quality 80; a file with the same name already in the cache directory is
                // overwritten.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap rotateByExif(Bitmap bitmap, String path) throws IOException {
        // A missing orientation tag counts as normal, so the bitmap is returned unchanged.
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // Only the three pure rotations are handled; mirrored orientations fall through to 0.
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Returns a new bitmap whose width and height are swapped for 90 and 270 degrees; filter
        // set to true smooths the rotated pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 把控件当前显示的内容画成图片
     */
    public static Bitmap createViewImage(View view) {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
