package com.valrerix.tianhe_share.ui.web;

import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseViewFragment;
import com.valrerix.tianhe_share.view.LollipopFixedWebView;

/**
 * 网页Fragment，由 DefaultFragmentActivity 承载；地址在参数 KEY_WEB_URL 中。
 * 标题和右上角分享按钮由 DefaultFragmentActivity 处理。
 */
public class BaseAndroidWebFragment extends BaseViewFragment {

    public static final String KEY_WEB_URL = "BaseAndroidWebFragment_web_url";

    private String url;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_base_android_web;
    }

    @Override
    protected void initData() {
        url = getArguments().getString(KEY_WEB_URL);
    }

    @Override
    protected void initView() {
        LollipopFixedWebView webView = rootView.findViewById(R.id.wv_fbaw);
        WebSettings settings = webView.getSettings();
        // The pages are a single-page H5 app, which needs JavaScript and DOM storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this WebView instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
