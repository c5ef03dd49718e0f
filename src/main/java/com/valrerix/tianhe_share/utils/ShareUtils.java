/*
 * Builds and sends share requests to WeChat and QQ. For WeChat, shareToWeChat wraps the link in a
 * webpage message and attaches a JPEG thumbnail, made by getWxShareBitmap from either the
 * loggin_logo resource or an image loaded through Glide. sendWeChatShare then picks chat or
 * timeline and sends the message. For QQ, shareToQQ fills a Bundle with the title, summary and
 * target link. It adds either the remote image URL or a local file path, and that file is a copy
 * of the logo that saveBitmap writes to external storage. The shorter overloads take the title
 * from app_name and pass no image.
 */
package com.valrerix.tianhe_share.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrerix.tianhe_share.R;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <p>
 * 分享工具类
 */
public class ShareUtils {

    /**
     * 微信分享好友
     * @param url 分享链接
     * @param title 分享标题
     * @param description 分享描述
     * @param imgUrl 分享图像链接
     * @param isSharePengyouquan 是否分享到朋友圈，true 分享到朋友圈，反之分享到好友
     */
    public static void shareToWeChat(final Context context, String url, String title, String description,
                                     String imgUrl, final boolean isSharePengyouquan) {
        // The webpage object holds only the link; the title and description go on the message that
        // wraps it.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // 指定缩略图片
        if (TextUtils.isEmpty(imgUrl)) {// 获取APP icon
            // The thumbnail is attached only when it is under 32 KB in whole kilobytes. 33,000
            // bytes gives 32, so it is left off, and the message is still sent without a
            // thumbnail.
            byte[] wxShareBitmap = getWxShareBitmap(BitmapFactory.decodeResource(
                    context.getResources(), R.mipmap.loggin_logo));
            if(wxShareBitmap != null && (wxShareBitmap.length / 1024) < 32) {
                msg.thumbData = wxShareBitmap;
            }
            sendWeChatShare(context, msg, isSharePengyouquan);
        } else {
            // Glide loads the image asynchronously, so this method returns before anything is
            // sent. The send happens in one of the callbacks below.
            Glide.with(context).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                // This flag makes each target send at most once, even if both callbacks run or
                // onResourceReady runs again.
                private boolean isSent = false;

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Guards against sending twice for this target; other shares keep their own flag.
                    if (!isSent) {
                        isSent = true;
                        byte[] wxShareBitmap = getWxShareBitmap(resource);
                        if (wxShareBitmap != null && (wxShareBitmap.length / 1024) < 32) {
                            Log.i("ShareUtils", "添加缩略图");
                            msg.thumbData = wxShareBitmap;
                        }
                        sendWeChatShare(context, msg, isSharePengyouquan);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (!isSent) {
                        isSent = true;
                        // The image failed to load, so the message is sent without thumbData.
                        sendWeChatShare(context, msg, isSharePengyouquan);
                    }
                }
            });
        }
    }

    /**
     * 微信分享好友
     * @param url 分享链接
     * @param description 分享描述
     * @param isSharePengyouquan 是否分享到朋友圈，true 分享到朋友圈，反之分享到好友
     */
    public static void shareToWeChat(Context context, String url, String description,
                                     boolean isSharePengyouquan) {
        // Passing a null image URL makes the logo path run synchronously.
        shareToWeChat(context, url, context.getResources().getString(R.string.app_name), description,
                null, isSharePengyouquan);
    }

    /**
     * 微信分享到相关
     * @param context ApplicationContext
     * @param msg 分享消息
     * @param isSharePengyouquan 是否分享到朋友圈
     */
    public static void sendWeChatShare(Context context, WXMediaMessage msg, boolean isSharePengyouquan) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "wxwebpageobject";
        req.message = msg;
        // Passing true sends to the timeline scene; passing false sends to a chat session.
        req.scene = isSharePengyouquan ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // A new IWXAPI is created on every share instead of being kept between calls.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        api.sendReq(req);
    }

    /**
     * QQ分享
     * @param activity 必需
     * @param url 必需，这条分享消息被好友点击后的跳转URL
     * @param title 必需，分享标题
     * @param description 选填，分享消息的摘要信息
     * @param imageUrl 选填，分享中显示所需图片链接
     * @param iUiListener 选填，回调
     */
    public static void shareToQQ(final Activity activity, String url, String title, String description,
                                 String imageUrl, IUiListener iUiListener) {
        Bundle params = new Bundle();
        // The default type is a link share, built from the title, summary and target URL set next.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, description);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        if (!TextUtils.isEmpty(imageUrl)) {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        } else {
            // The logo is written to the same file name on every call, overwriting the last copy.
            // The returned path is used even if the write failed.
            String imgUrl = saveBitmap(activity,
                    BitmapFactory.decodeResource(activity.getResources(), R.mipmap.loggin_logo),
                    "demo_share_img.jpg");
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL,imgUrl);
        }
        // A new Tencent instance is created for each share, using the application context from
        // AppUtils.
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppUtils.getApplicationContext());
        mTencent.shareToQQ(activity, params, iUiListener);
    }

    /**
     * QQ分享
     * @param activity 必需
     * @param url 必需，这条分享消息被好友点击后的跳转URL
     * @param description 选填，分享消息的摘要信息
     * @param iUiListener 选填，回调
     */
    public static void shareToQQ(Activity activity, String url, String description, IUiListener iUiListener) {
        // The title comes from app_name, and the null image URL sends shareToQQ down its
        // local-logo branch.
        shareToQQ(activity, url, activity.getResources().getString(R.string.app_name), description,
                null, iUiListener);
    }

    /**
     * QQ分享
     * @param activity 必需
     * @param url 必需，这条分享消息被好友点击后的跳转URL
     * @param description 选填，分享消息的摘要信息
     */
    public static void shareToQQ(Activity activity, String url, String description) {
        // The callbacks here are empty, so success, error and cancel are not reported to the
        // caller.
        shareToQQ(activity, url, description, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                //分享成功
            }

            @Override
            public void onError(UiError uiError) {
                //分享错误
            }

            @Override
            public void onCancel() {
                //分享取消
            }
        });
    }

    /**
     * 压缩图片作为微信分享缩略图(尽量压缩到30KB以内)
     *
     * @param bmp 原图
     * @return 压缩后的图片数据，bmp为null时返回null
     */
    public static byte[] getWxShareBitmap(Bitmap bmp) {
        // A null bitmap returns null, and both callers then send without a thumbnail.
        if (bmp == null) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // The first attempt is at quality 100. The loop below runs only if the result is over 30
        // KB.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int options = 100;
        int size = baos.toByteArray().length / 1024;

        Log.i("ShareUtils", "原图大小" + size + "kb");
        // Quality steps down 90, 80, … 20. When it would reach 10 it becomes 1, one last attempt
        // is made and the loop stops. Sizes are whole KB, so 31,000 bytes gives 30 and ends the
        // loop.
        while (size > 30) {
            // The buffer is cleared so that each attempt replaces the last one instead of being
            // appended to it.
            baos.reset();

            options -= 10;

            if (options <= 10) {
                options = 1;
            }

            //图片质量压缩
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
            size = baos.toByteArray().length / 1024;

            // Quality 1 is the last attempt, so the result can still be over 30 KB.
            if (options == 1) {
                //可能无法压缩到30kb内
                break;
            }
        }

        Log.i("ShareUtils", "压缩后大小" + size + "kb");

        try {
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // This returns the bytes of the last compression attempt.
        return baos.toByteArray();
    }


    /**
     * 保存bitmap
     * @param context
     * @param bmp
     * @param fileName
     * @return 绝对路径
     */
    public static String saveBitmap(Context context, Bitmap bmp, String fileName) {
        // The file goes at the root of external storage under the given name, replacing any file
        // of the same name.
        File file = new File(Environment.getExternalStorageDirectory().getPath(), fileName);
        FileOutputStream fileOutputStream = null;
        // 文件压缩
        try {
            fileOutputStream = new FileOutputStream(file);
            // The image is saved as a JPEG at full quality, with no size limit.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            // 通知媒体库扫描该文件
            Uri data = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data));

        } catch (IOException e) {
            // If writing fails, the stack trace is printed and the method still returns the path.
            e.printStackTrace();
        }
        // The path is returned whether or not the file was written.
        return file.getAbsolutePath();
    }
}
