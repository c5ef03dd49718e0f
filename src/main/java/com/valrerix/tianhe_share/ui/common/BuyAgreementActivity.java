/*
 * Shows the membership agreement page in a WebView under the title set in onCreate. initView
 * clears the cache, enables JavaScript and DOM storage, and exposes a bridge object to the page as
 * "android". When the page calls SelectInfo, the activity returns RESULT_OK with the given text
 * under the "msg" extra and closes. The view model and the login and user handling come from the
 * user-aware base class.
 */
package com.valrerix.tianhe_share.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.viewmodel.UserUpdateViewModel;

public class BuyAgreementActivity extends BaseUserNetActivity<UserUpdateViewModel>  {


    @BindView(R.id.ba_count_down)
    Button countDown;
    @BindView(R.id.vb_webview)
    WebView vb_webview;


    private String htmlCode="http://192.168.3.18:8080/#/statement";

    @Override

    protected int getContentViewId() {

        return R.layout.buy_agreement;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("会员协议");
    }

    @Override
    protected UserUpdateViewModel initViewModel() {
        return  ViewModelProviders.of(this).get(UserUpdateViewModel.class);
    }

    @Override
    protected void initView() {
        // Passing true also removes on-disk cache files, so the page is fetched anew each time the
        // view is set up.
        vb_webview.clearCache(true);

        /**
         * 启用支持javascript
         */
        vb_webview.getSettings().setJavaScriptEnabled(true);
        // 允许js自动打开窗口
        vb_webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        vb_webview.getSettings().setDomStorageEnabled(true);
        vb_webview.getSettings().setAllowFileAccess(true);// 启用操作文件
        // Page script reaches this object as window.android; only methods marked
        // @JavascriptInterface are callable from it.
        vb_webview.addJavascriptInterface(new JavaScriptinterface(this), "android");
        vb_webview.loadUrl("https://www.agreement-site.example/oph5/app/#/statement");
    }

    @Override
    protected void initData() {


    }







    class JavaScriptinterface {
        Context context;
        public JavaScriptinterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void SelectInfo(String info){

            Intent intent = new Intent();
            intent.putExtra("msg",info);
            setResult(RESULT_OK, intent);
            finish();

        }
    }
}
