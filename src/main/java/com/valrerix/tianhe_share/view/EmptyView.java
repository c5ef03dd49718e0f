/*
 * A FrameLayout that switches among three child views: loading, error with retry, and empty. Each
 * show method first calls hideView. It then inflates and adds its view on first use, or makes the
 * existing one visible, so only one of the views it shows is visible at a time. A retry listener
 * set before the error view exists is kept in a field and attached when the view is inflated.
 */
package com.valrerix.tianhe_share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.utils.StringUtils;

/**
 * Description:提供三种不同状态的View的展示(加载中,错误点击重试,空数据提示)
 */
public class EmptyView extends FrameLayout {

    private View emptyView;
    private View errorView;
    private View loadingView;
    private TextView tvRetry;
    private Context context;

    /**
     * This holds the retry listener until the error view is first inflated. It is not read after
     * that.
     */
    private View.OnClickListener clickListener;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * error显示错误信息
     */
    public void showErrorView() {
        showErrorView(null);
    }

    /**
     * error显示错误信息
     *
     * @param content
     */
    public void showErrorView(String content) {
        hideView();
        if (null == errorView) {
            // The error view is inflated only once; later calls reuse it and change its
            // visibility.
            errorView = LayoutInflater.from(context).inflate(R.layout.layout_error, null);
            tvRetry = errorView.findViewById(R.id.tv_error_refresh);
            if (null != clickListener) {
                tvRetry.setOnClickListener(clickListener);
            }
            addView(errorView);
        } else {
            errorView.setVisibility(VISIBLE);
        }

        // Null or blank content leaves the earlier text in place. After showErrorView("x"), a
        // later showErrorView() still shows "x".
        if (StringUtils.isNotBlank(content)) {
            TextView textView = errorView.findViewById(R.id.tv_error);
            textView.setText(content);
        }
    }

    /**
     * error显示错误信息
     *
     * @param content
     * @param buttonText
     */
    public void showErrorView(String content, String buttonText) {
        hideView();
        if (null == errorView) {
            errorView = LayoutInflater.from(context).inflate(R.layout.layout_error, null);
            tvRetry = errorView.findViewById(R.id.tv_error_refresh);
            if (null != clickListener) {
                tvRetry.setOnClickListener(clickListener);
            }
            addView(errorView);
        } else {
            errorView.setVisibility(VISIBLE);
        }

        if (StringUtils.isNotBlank(content)) {
            TextView textView = errorView.findViewById(R.id.tv_error);
            textView.setText(content);
        }

        // A blank button text likewise keeps the retry button's current label.
        if (StringUtils.isNotBlank(buttonText)) {
            tvRetry.setText(buttonText);
        }
    }

    /**
     * 显示加载状态的View
     */
    public void showLoadingView() {
        hideView();
        if (null == loadingView) {
            loadingView = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
            addView(loadingView);
        }
        // The loading view is made visible here whether or not it was just inflated.
        loadingView.setVisibility(VISIBLE);
    }

    /**
     * 显示为空的View
     */
    public void showEmptyView() {
        hideView();
        if (null == emptyView) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
            addView(emptyView);
        } else {
            emptyView.setVisibility(VISIBLE);
        }
    }

    /**
     * 隐藏所有视图
     */
    public void hideView() {
        // Only views already inflated are hidden. GONE also frees their layout space.
        if (null != emptyView) {
            if (emptyView.getVisibility() != GONE) {
                emptyView.setVisibility(GONE);
            }
        }

        if (null != errorView) {
            if (errorView.getVisibility() != GONE) {
                errorView.setVisibility(GONE);
            }
        }

        if (null != loadingView) {
            if (loadingView.getVisibility() != GONE) {
                loadingView.setVisibility(GONE);
            }
        }
    }

    /**
     * 重新加载按钮被点击的事件设置
     */
    public void setRetryBtnListener(OnClickListener clickListener) {
        // If the error view exists, a non-null listener goes straight onto the retry text.
        // Otherwise it is stored, including null, and a stored null leaves any listener already on
        // tvRetry in place.
        if (null != tvRetry && null != clickListener) {
            tvRetry.setOnClickListener(clickListener);
        } else {
            this.clickListener = clickListener;
        }
    }

}
