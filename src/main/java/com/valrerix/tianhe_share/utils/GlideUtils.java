/*
 * Static helpers that start asynchronous Glide loads into an ImageView, a TextView's compound
 * drawable slot or a View's background, each building or reusing its own RequestOptions. Most
 * helpers use one of two option sets that both disable animation: a shared static one whose error
 * image is img_load_error, and a fresh per-call one whose error image is icon_default_head. Some
 * helpers wrap the Glide call in try/catch and show img_load_error when Glide throws
 * synchronously, while the others let such exceptions reach the caller.
 */
package com.valrerix.tianhe_share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.valrerix.tianhe_share.R;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;
import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

public class GlideUtils {
    /**
     * Shared by every call to load(); it is built once and never changed afterwards.
     */
    private static RequestOptions defaultOptions = new RequestOptions().error(R.drawable.img_load_error).dontAnimate();
    /**
     * Returns a new options object on each call, with the head icon as the error image shown when
     * a load fails.
     */
    private static RequestOptions getDefaultCacheOptions(String url){
       return new RequestOptions().error(R.drawable.icon_default_head).dontAnimate();
    }
    /**
     * Glide cache key built from a string: the disk cache key is the string's bytes in
     * Key.CHARSET, and equals/hashCode follow the string, so two keys with equal text count as one
     * cache entry; a null string throws in all three methods.
     */
    static class StringKey implements Key{
        private String key;
        public StringKey(String key){
            this.key=key;
        }
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update(key.getBytes(CHARSET));
        }
        @Override
        public boolean equals(Object o) {
            if (o instanceof StringKey) {
                StringKey other = (StringKey) o;
                return key.equals(other.key);
            }
            return false;
        }
        @Override
        public int hashCode() {
            return key.hashCode();
        }
    }


    /**
     * The catch handles only synchronous failures, such as Glide refusing a context whose activity
     * is already destroyed; failures during the asynchronous load show the icon_default_head error
     * image instead.
     */
    public static void loadHead(Context context, String url, ImageView view){
        try {
            Glide.with(context).load(url).apply(getDefaultCacheOptions(url)).into(view);
        }catch (Exception e){
            view.setImageResource(R.drawable.img_load_error);
        }

    }


    /**
     * The model is passed to Glide unchanged, so any model type Glide can load (URL string, Uri,
     * File, resource id) works here.
     */
    public static void load(Context context,Object model,ImageView view){
        try {
            Glide.with(context).load(model).apply(defaultOptions).into(view);
        }catch (Exception e){
            view.setImageResource(R.drawable.img_load_error);
        }
    }

    /**
     * 加载有显示在TextView的drawble
     */
    public static final int GLIDE_IMG_DRAWABLE_TOP = 0;
    public static final int GLIDE_IMG_DRAWABLE_LEFT = 1;
    public static final int GLIDE_IMG_DRAWABLE_RIGHT = 2;
    public static final int GLIDE_IMG_DRAWABLE_BOTTOM = 3;
    /**
     * Passing -1 for both sizes skips scaling, so the image keeps its intrinsic size.
     */
    public static void loadDrawable(Context context, String url, TextView view, final int drawableTo) {
        loadDrawable(context,url,view,drawableTo,-1,-1);
    }
    /**
     * There is no try/catch here, so a synchronous Glide failure propagates to the caller.
     */
    public static void loadDrawable(Context context, String url, TextView view, final int drawableTo, int width, int height) {
        Glide.with(context).load(url).apply(getDefaultCacheOptions(url)).into(new CustomViewTarget<TextView, Drawable>(view) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Only bitmap-backed drawables can be rescaled; any other drawable is placed at
                // its intrinsic size.
                if (resource instanceof BitmapDrawable) {
                    BitmapDrawable bd = (BitmapDrawable) resource;
                    Bitmap b = bd.getBitmap();
                    // Both sizes must be positive, otherwise no scaling happens. Example: a
                    // 200x100 bitmap with width 50 and height 50 gives scales 0.25 and 0.5 and a
                    // 50x50 bitmap, so the aspect ratio is not kept.
                    if (width > 0 && height > 0) {
                        float scaleWidth = ((float) width) / b.getWidth();
                        float scaleHeight = ((float) height) / b.getHeight();
                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleWidth, scaleHeight);
                        b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, false);
                        resource =new BitmapDrawable(view.getResources(),b);
                    }
                }
                // Reading the current drawables lets the other three slots keep what they already
                // show; the array order is start, top, end, bottom.
                Drawable[] drawables = view.getCompoundDrawablesRelative();
                // The constants' values do not follow the array order, so each case names its slot
                // explicitly. LEFT and RIGHT fill the start and end slots, which swap sides in
                // right-to-left layouts, and a value outside 0..3 matches no case and changes
                // nothing.
                switch (drawableTo) {
                    case GLIDE_IMG_DRAWABLE_BOTTOM:
                        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], resource);
                        break;
                    case GLIDE_IMG_DRAWABLE_TOP:
                        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], resource, drawables[2], drawables[3]);
                        break;
                    case GLIDE_IMG_DRAWABLE_LEFT:
                        view.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, drawables[1], drawables[2], drawables[3]);
                        break;
                    case GLIDE_IMG_DRAWABLE_RIGHT:
                        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], resource, drawables[3]);
                        break;
                }
            }

            // Clearing the request leaves the compound drawables as they are.
            @Override
            protected void onResourceCleared(Drawable placeholder) {

            }

            // A failed load leaves the view's drawables unchanged; the error drawable from the
            // options is not shown here.
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }
        });
    }


    /**
     * 原比例加载图片
     */
    public static void loadOriginSizePic(Context context,String url,ImageView imageView){
        // SIZE_ORIGINAL decodes the image at its full pixel size rather than the view's size, and
        // dontTransform keeps Glide from applying the ImageView's scale-type cropping or fitting.
        Glide.with(context).load(url).apply(new RequestOptions().error(R.drawable.img_load_error).dontAnimate().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).dontTransform()).into(imageView);
    }


    /**
     * 加载背景
     *
     * @param context  被加载view的上下文
     */
    public static void loadBackground(Context context, String url, View bgImgVirw) {
        // The loaded drawable becomes the view's background rather than its content, so it is
        // stretched to the view's bounds.
        Glide.with(context).load(url).apply(getDefaultCacheOptions(url)).into(new CustomViewTarget<View, Drawable>(bgImgVirw) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                getView().setBackground(resource);
            }
            @Override
            protected void onResourceCleared(Drawable placeholder) {
                // Glide passes the request's placeholder here; these options set none.
                getView().setBackground(placeholder);
            }
            // On failure the existing background stays in place.
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }
        });
    }

    public static void loadPic(Context context,String url,ImageView imageView){
        try {
            Glide.with(context).load(url).apply(getDefaultCacheOptions(url)).into(imageView);
        }catch (Exception e){
            imageView.setImageResource(R.drawable.img_load_error);
        }
    }

    /**
     * thumbnail(percent) first shows a copy decoded at that fraction of the target size, e.g. 0.1
     * gives one tenth of each dimension, until the full image arrives; Glide rejects values
     * outside 0..1 with an exception, which the catch turns into the error image.
     */
    public static void loadPic(Context context,String url,ImageView imageView,float percent){
        try {
            Glide.with(context).load(url).thumbnail(percent).apply(getDefaultCacheOptions(url)).into(imageView);
        }catch (Exception e){
            imageView.setImageResource(R.drawable.img_load_error);
        }
    }

    /**
     * The listener is called on success and on failure; if it returns true, Glide does not put the
     * result or error image into the view.
     */
    public static void loadPic(Context context, String url, ImageView imageView, RequestListener<Drawable> listener){
        try {
            Glide.with(context).load(url).apply(getDefaultCacheOptions(url)).listener(listener).into(imageView);
        }catch (Exception e){
            imageView.setImageResource(R.drawable.img_load_error);
        }
    }


    public static void loadBlurTransPic(Context context,String url,ImageView imageView){
        // Blur radius 25 with a 500 ms cross-fade; there is no error image and no try/catch.
        Glide.with(context).load(url).apply(bitmapTransform(new BlurTransformation(25))).transition(withCrossFade(500)).into(imageView);
    }


    public static void loadRoundUpPic(Context context,String url,ImageView imageView){
        // Rounds only the two top corners with a 15 px radius and no margin.
        Glide.with(context).load(url).apply(bitmapTransform(new RoundedCornersTransformation(15,0, RoundedCornersTransformation.CornerType.TOP))).into(imageView);
    }

    public static void loadRoundDownPic(Context context,String url,ImageView imageView){
        // Rounds only the two bottom corners with a 30 px radius.
        Glide.with(context).load(url).apply(bitmapTransform(new RoundedCornersTransformation(30,0, RoundedCornersTransformation.CornerType.BOTTOM))).into(imageView);
    }

    public static void loadPic(Context context,String url,int errorId,ImageView imageView){
        // The caller chooses the error image; there is no try/catch here.
        Glide.with(context).load(url).apply(new RequestOptions().error(errorId).dontAnimate()).into(imageView);
    }



}
