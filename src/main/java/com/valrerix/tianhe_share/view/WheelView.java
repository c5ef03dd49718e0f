/*
 * Implements a vertical picker on a ScrollView. setItems fills one LinearLayout with text rows,
 * adds offset blank rows at each end, measures one row's height, and then fixes the view's height
 * to 2*offset+1 rows. While scrolling, the row in the middle is recoloured. After the finger
 * lifts, a polling task waits until the scroll position stops changing, snaps to the nearest row
 * and reports that item to the listener. Item i sits at scrollY i*itemHeight, and both setSeletion
 * and the snap use this mapping.
 */
package com.valrerix.tianhe_share.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valrerix.tianhe_share.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器：中间一行为选中项，上下各显示 offset 行；停止滚动后对齐到最近的一项并回调
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        /**
         * @param selectedIndex 选中项在 items 中的位置（从0开始）
         */
        void onSelected(int selectedIndex, String item);
    }

    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#BBBBBB");

    /**
     * The ScrollView's only child. Every row is a TextView inside it, which the casts in this
     * class depend on.
     */
    private LinearLayout container;
    private List<String> items = new ArrayList<>();
    /**
     * Blank rows before and after the items, so the first and last items can reach the middle row.
     */
    private int offset = 1;
    /**
     * Height of one row in pixels. It stays 0 until setItems runs, and the measure, scroll and
     * touch handlers skip their work while it is 0.
     */
    private int itemHeight;
    /**
     * Scroll position from the previous check, compared with the current one to tell when
     * scrolling has stopped.
     */
    private int lastScrollY;
    private OnWheelViewListener listener;

    /**
     * 手指离开后每50ms检查一次，滚动停止时对齐
     */
    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            // Still moving, for example during a fling, so record the position and check again
            // later.
            if (getScrollY() != lastScrollY) {
                lastScrollY = getScrollY();
                postDelayed(this, 50);
                return;
            }
            // Rounds to the nearest row. With itemHeight 60 and scrollY 95, 95/60 is about 1.58,
            // so index is 2 and the view snaps to 120.
            int index = Math.round((float) lastScrollY / itemHeight);
            smoothScrollTo(0, index * itemHeight);
            // The listener receives the index computed here, before the smooth scroll has
            // finished.
            select(index);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    /**
     * 选中项上下各显示的行数，需在 setItems 之前调用
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items = list;
        container.removeAllViews();
        for (int i = 0; i < offset; i++) {
            container.addView(createItemView(""));
        }
        for (String item : items) {
            container.addView(createItemView(item));
        }
        for (int i = 0; i < offset; i++) {
            container.addView(createItemView(""));
        }
        // Every row shares the same text size, padding and single-line setting, so measuring the
        // first blank row gives the height of every row.
        TextView first = (TextView) container.getChildAt(0);
        first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemHeight = first.getMeasuredHeight();
        // Starts with the first item highlighted, which matches scroll position 0.
        refreshItemColor(0);
        // Measures again, now that itemHeight is known and onMeasure can fix the height.
        requestLayout();
    }

    /**
     * 选中 items 中的第 position 项（从0开始）
     */
    public void setSeletion(final int position) {
        // Posted so the scroll runs after layout, when the content is tall enough to reach the
        // position.
        post(new Runnable() {
            @Override
            public void run() {
                // Jumps without animation and reports the selection directly, without waiting for
                // the polling task.
                scrollTo(0, position * itemHeight);
                select(position);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    private TextView createItemView(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setGravity(Gravity.CENTER);
        int padding = DisplayUtil.dip2px(getContext(), 12);
        tv.setPadding(0, padding, 0, padding);
        tv.setText(text);
        return tv;
    }

    private void select(int index) {
        if (listener != null) {
            listener.onSelected(index, items.get(index));
        }
    }

    /**
     * 位于中间一行的文字高亮
     */
    private void refreshItemColor(int scrollY) {
        // The leading blank rows shift the child indexes, so the item at scroll row r is child
        // r+offset. For example, offset 1 and scrollY 0 highlight child 1, which is the first
        // item.
        int center = Math.round((float) scrollY / itemHeight) + offset;
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == center ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度固定为 offset * 2 + 1 行
        if (itemHeight > 0) {
            // For example, offset 1 and itemHeight 60 give an exact height of 180.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The guard avoids dividing by zero before setItems has run.
        if (itemHeight > 0) {
            refreshItemColor(t);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && itemHeight > 0) {
            lastScrollY = getScrollY();
            // The first check runs 50ms after release. If a fling is still moving then, the task
            // reschedules itself.
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }
}
