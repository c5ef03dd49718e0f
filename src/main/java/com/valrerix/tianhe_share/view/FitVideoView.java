/*
 * A VideoView subclass built from XML through the two-argument constructor; its pause() only calls
 * VideoView's pause().
 */
package com.valrerix.tianhe_share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

@SuppressWarnings("all")
public class FitVideoView extends VideoView {
    public FitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void pause() {
        super.pause();
    }
}
