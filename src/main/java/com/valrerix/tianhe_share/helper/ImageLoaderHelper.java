/*
 * Supplies a single shared banner image loader. displayImage loads a String path through Glide, or
 * an Integer as a drawable resource id. Any other path type leaves the image unchanged, but the
 * view is still stretched to fill its bounds.
 */
package com.valrerix.tianhe_share.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class ImageLoaderHelper {

    private static ImageLoaderHelper helper;

    private ImageLoaderHelper(){

    }
    /**
     * Double-checked lock: the inner null test stops two threads that pass the outer check
     * together from each creating an instance.
     */
    public static ImageLoaderHelper getInstance(){
        if(helper == null){
            synchronized (ImageLoaderHelper.class){
                if(helper == null){
                    helper = new ImageLoaderHelper();
                }
            }
        }
        return helper;
    }

    /**
     * An instance field, so callers reach it through getInstance().glideImageLoader.
     */
    public ImageLoader glideImageLoader = new ImageLoader() {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if(path instanceof String){
                String url = (String)path;
                Glide.with(context).load(url).into(imageView);
            }else if(path instanceof Integer){
                // An Integer path is treated as an Android resource id, so local banner images can
                // be mixed with URLs.
                imageView.setImageResource((Integer)path);
            }
            imageView.setAdjustViewBounds(true);
            // FIT_XY stretches the image to the view size and ignores the aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    };
}
