// Stand-in for the youth Banner 1.4 API: banner style and indicator gravity constants.
package com.youth.banner;

import android.view.Gravity;

public class BannerConfig {
    /** Banner style showing a row of circle indicators. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: horizontally centred. */
    public static final int CENTER = Gravity.CENTER_HORIZONTAL;
}
