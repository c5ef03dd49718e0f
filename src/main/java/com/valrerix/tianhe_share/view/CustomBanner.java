package com.valrerix.tianhe_share.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * Description:替代Banner进行一些自定义扩展使用
 */

@SuppressWarnings("all")
public class CustomBanner extends Banner {
    /**
     * Only the three-argument constructor exists, so inflating from XML needs a matching
     * constructor in Banner.
     */
    public CustomBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
