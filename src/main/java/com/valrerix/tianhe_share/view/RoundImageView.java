/*
 * Clips the image to the view's full bounds with rounded corners. The rounded path is rebuilt from
 * the current size on each draw, so resizing needs no extra handling.
 */
package com.valrerix.tianhe_share.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.valrerix.tianhe_share.utils.DisplayUtil;

/**
 * 圆角ImageView，圆角半径8dp
 */
public class RoundImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Corner radius in pixels, converted once from dp. Both shorter constructors chain to the
     * three-argument one, so it is always set.
     */
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = DisplayUtil.dip2px(context, 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect covers the whole view, including padding, so the corners are cut at the view's
        // outer edge.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving before clipPath lets restore drop the clip once the image is drawn.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
