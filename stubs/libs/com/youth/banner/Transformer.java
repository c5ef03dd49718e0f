// Stand-in for the youth Banner 1.4 API: page animations accepted by Banner.setBannerAnimation.
package com.youth.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public enum Transformer implements ViewPager.PageTransformer {
    /** Plain sliding. */
    Default,
    /** Pages fold in and out horizontally like an accordion. */
    Accordion;

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = this == Accordion ? 1 - Math.min(1f, Math.abs(position)) : 1f;
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setScaleX(scale);
    }
}
