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
     * The two-argument constructor is used when inflating from XML and delegates to the
     * three-argument constructor.
     */
    public CustomBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
