/*
 * Shows a dialog with a title image, an optional close button and a WebView that loads the URL
 * passed to newInstance. The URL and title image travel in the fragment arguments. Position, size
 * and the close button are set by chained calls before showing. onSaveInstanceState saves those
 * fields, and onCreate restores them when the fragment is recreated. onCreateView applies the
 * close-button choice and starts the page load, and onStart writes gravity, width and height into
 * the window.
 */
package com.valrerix.tianhe_share.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valrerix.tianhe_share.R;

/**
 * 显示一个网页的弹框：顶部为标题图片（可带右侧关闭按钮），下面用 WebView 加载 url。
 * 位置和宽高由 setGravity / setWidth / setHeight 设置，在显示时生效。
 */
public class WebDialogFragment extends DialogFragment {

    private static final String KEY_URL = "url";
    private static final String KEY_TITLE_IMG = "titleImg";
    private static final String KEY_GRAVITY = "gravity";
    private static final String KEY_WIDTH = "width";
    private static final String KEY_HEIGHT = "height";
    private static final String KEY_CLOSE_ICON = "showRightCloseIcon";

    /**
     * These defaults, centred and wrapping content, apply when no setter is called.
     */
    private int gravity = Gravity.CENTER;
    private int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private int height = WindowManager.LayoutParams.WRAP_CONTENT;
    private boolean showRightCloseIcon;

    public static WebDialogFragment newInstance(String url, int titleImg) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putInt(KEY_TITLE_IMG, titleImg);
        WebDialogFragment fragment = new WebDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each setter returns this so calls can chain after newInstance. The setters only store the
     * value, which is applied at the next onStart.
     */
    public WebDialogFragment setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public WebDialogFragment setWidth(int width) {
        this.width = width;
        return this;
    }

    public WebDialogFragment setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * 显示标题右侧的关闭按钮
     */
    public WebDialogFragment withRightCloseIcon() {
        this.showRightCloseIcon = true;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on recreation, and the current field values act as defaults for any key
        // that is missing.
        if (savedInstanceState != null) {
            gravity = savedInstanceState.getInt(KEY_GRAVITY, gravity);
            width = savedInstanceState.getInt(KEY_WIDTH, width);
            height = savedInstanceState.getInt(KEY_HEIGHT, height);
            showRightCloseIcon = savedInstanceState.getBoolean(KEY_CLOSE_ICON, showRightCloseIcon);
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Fragment arguments survive recreation but these plain fields do not, so they are saved
        // here and read back in onCreate.
        outState.putInt(KEY_GRAVITY, gravity);
        outState.putInt(KEY_WIDTH, width);
        outState.putInt(KEY_HEIGHT, height);
        outState.putBoolean(KEY_CLOSE_ICON, showRightCloseIcon);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_web_sheet, container, false);
        ((ImageView) view.findViewById(R.id.iv_dws_title)).setImageResource(getArguments().getInt(KEY_TITLE_IMG));
        View close = view.findViewById(R.id.iv_dws_close);
        // The flag is read when the view is created, so withRightCloseIcon has to be called before
        // the dialog is shown for the button to appear.
        close.setVisibility(showRightCloseIcon ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> dismiss());
        WebView webView = view.findViewById(R.id.wv_dws_content);
        // The H5 pages are single-page apps, so they need JavaScript; links stay inside the dialog.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString(KEY_URL));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = gravity;
        // The width and height are whatever was set: a pixel size, or the MATCH_PARENT or
        // WRAP_CONTENT constant.
        lp.width = width;
        lp.height = height;
        getDialog().getWindow().setAttributes(lp);
    }
}
