/*
 * Inflates a two-button popup and forwards each button click to one confirm listener. It passes
 * the popup itself, so the listener can dismiss it.
 */
package com.valrerix.tianhe_share.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.listener.OnConfirmClickListener;

/**
 * 亲属认证确认弹窗：取消和确认认证都交给 setOnPopClickListener 设置的监听，弹窗本身不关闭。
 */
public class RelativesAuthPopWindow extends PopupWindow {

    private OnConfirmClickListener<RelativesAuthPopWindow> onPopClickListener;

    public RelativesAuthPopWindow(Context context) {
        // Sized to wrap its inflated content in both directions.
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(context, R.layout.pop_relatives_auth, null);
        setContentView(view);
        // The listener is read when the button is clicked, so it can be set after construction.
        // With no listener set, clicks do nothing.
        view.findViewById(R.id.tv_pra_cancel).setOnClickListener(v -> {
            if (onPopClickListener != null) {
                onPopClickListener.onCancel(this);
            }
        });
        view.findViewById(R.id.tv_pra_sure).setOnClickListener(v -> {
            if (onPopClickListener != null) {
                onPopClickListener.onSure(this);
            }
        });
    }

    public void setOnPopClickListener(OnConfirmClickListener<RelativesAuthPopWindow> onPopClickListener) {
        this.onPopClickListener = onPopClickListener;
    }
}
