// Stand-in for jaygoo RangeSeekBar: a track from 0 to 100 with two thumbs the user drags; each thumb shows
// its value above it (formatted by setIndicatorTextDecimalFormat) and changes reach the OnRangeChangedListener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {

    /**
     * The range is fixed at 0 to 100 in this stub. In jaygoo RangeSeekBar, setRange or layout
     * attributes set the bounds.
     */
    private static final float MIN = 0f;
    private static final float MAX = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float leftValue = MIN;
    private float rightValue = MAX;
    private boolean touchingLeft;
    private DecimalFormat format = new DecimalFormat("0.00");
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
        paint.setTextSize(radius * 1.4f);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (radius * 5), heightMeasureSpec));
    }

    private float xOf(float value) {
        return radius + (getWidth() - 2 * radius) * (value - MIN) / (MAX - MIN);
    }

    private float valueAt(float x) {
        float fraction = (x - radius) / Math.max(1f, getWidth() - 2 * radius);
        return MIN + Math.max(0f, Math.min(1f, fraction)) * (MAX - MIN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() - radius * 1.5f;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, cy, getWidth() - radius, cy, paint);
        paint.setColor(Color.parseColor("#FF8A00"));
        canvas.drawLine(xOf(leftValue), cy, xOf(rightValue), cy, paint);
        for (float value : new float[]{leftValue, rightValue}) {
            paint.setColor(Color.parseColor("#FF8A00"));
            canvas.drawCircle(xOf(value), cy, radius, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(format.format(value), xOf(value), cy - radius * 1.6f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchingLeft = Math.abs(x - xOf(leftValue)) < Math.abs(x - xOf(rightValue))
                        || (leftValue == rightValue && x < xOf(leftValue));
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, touchingLeft);
                }
                // fall through: the thumb jumps to the touch point
            case MotionEvent.ACTION_MOVE:
                if (touchingLeft) {
                    leftValue = Math.min(valueAt(x), rightValue);
                } else {
                    rightValue = Math.max(valueAt(x), leftValue);
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, leftValue, rightValue, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, touchingLeft);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
