// Stand-in for the SmartRefreshLayout 1.0 API: a load-more footer drawing three pulsing balls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Unlike the library footer, which implements RefreshFooter, this is a plain View whose three dots
 * pulse with uptime and redraw every frame while visible.
 */
public class BallPulseFooter extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SpinnerStyle spinnerStyle;

    public BallPulseFooter(Context context) {
        super(context);
        paint.setColor(Color.GRAY);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    /** Pull progress 0..1; with the Scale style the balls grow with it. */
    public void onPulling(float percent) {
        if (spinnerStyle == SpinnerStyle.Scale) {
            float s = Math.min(1f, percent);
            setScaleX(s);
            setScaleY(s);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 10f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            float pulse = 0.5f + 0.5f * (float) Math.abs(Math.sin((now / 300.0) + i));
            canvas.drawCircle(getWidth() / 2f + (i - 1) * r * 3, getHeight() / 2f, r * pulse, paint);
        }
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
