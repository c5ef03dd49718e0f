/*
 * A dialog holding a range seek bar, with reset, close and complete buttons. onCreate inflates the
 * layout, sizes the content to the screen width, binds the views and then configures the bar. The
 * static screenWidth and metrics are overwritten by every onCreate, so all instances share the
 * values from the last one created. Reset and close both dismiss the dialog.
 */
package com.valrerix.tianhe_share.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

public class StarClassDialog extends Dialog {

    private Context mContext;

    public StarClassDialog(Context context) {
        super(context, R.style.CalendarDialog);
        this.mContext = context;
    }

    /**
     * Static, so these are shared across all instances rather than held per dialog.
     */
    public static int screenWidth, screenHeigh;
    public static DisplayMetrics metrics;
    @BindView(R.id.sb_range)
    RangeSeekBar sb_range;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.star_class_dialog, null);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The display metrics come from the dialog's context resources, and widthPixels gives the
        // screen width in pixels.
        metrics = getContext().getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;

        // The content is laid out at the full screen width in pixels, for example 1080, and its
        // height wraps. lp is only read for its height and is not applied back to the window.
        setContentView(view, new ViewGroup.LayoutParams(screenWidth, lp.height));
        // Binding must follow setContentView. initView uses sb_range right after, so the order
        // matters.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The pattern "0" shows indicator values with no decimals, so 3.7 appears as "4".
        sb_range.setIndicatorTextDecimalFormat("0");
        sb_range.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar rangSeekBar, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar rangSeekBar, boolean isLeft) {

            }
        });
    }

    @OnClick({R.id.star_complete, R.id.star_reset, R.id.dismiss_star})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.star_reset:
                 dismiss();
                break;
            case R.id.dismiss_star:
                 dismiss();
                break;
            case R.id.star_complete:
                break;
        }

    }
}
