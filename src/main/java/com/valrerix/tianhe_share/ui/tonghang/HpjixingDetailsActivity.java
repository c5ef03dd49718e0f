/*
 * Shows an aircraft model's name, seat count and HTML remarks for the id in the "aircraftModelId"
 * intent extra. onCreate gets ThViewModel, binds the views, sends the request through
 * requestJixingDetails and observes getJixingDetailsLive. On code 200 it fills the two TextViews
 * and renders the remarks in the WebView after HpPingjiDetailsActivity.HtmlFormat has resized the
 * images. Two buttons hand navigation to ActivityUtils, and the back control closes the screen.
 */
package com.valrerix.tianhe_share.ui.tonghang;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.tonghang.JixingDetailsBean;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.viewmodel.tonghang.ThViewModel;
import com.valrerix.tianhe_share.common.Constants;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HpjixingDetailsActivity<T extends ViewModel> extends AppCompatActivity {
    public static final String yulan_type = "type";
    @BindView(R.id.th_dt_pinji)
    Button th_dt_pinji;
    @BindView(R.id.th_dt_baoji)
    Button th_dt_baoji;
    public ThViewModel viewModel;
    @BindView(R.id.jxd_zuoweihao)
    TextView jxd_zuoweihao;
    @BindView(R.id.jx_webview)
    WebView jx_webview;
    @BindView(R.id.jxd_feijixinghao)
    TextView jxd_feijixinghao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this activity, and it must exist before initData and
        // initView use it.
        viewModel= ViewModelProviders.of(this).get(ThViewModel.class);
        setContentView(R.layout.jixing_yulan);
        ButterKnife.bind(this);
        // Requesting before observing loses nothing, since LiveData delivers its latest value to
        // an observer once it is registered and the activity is active.
        initData();
        initView();
    }

    private void initData() {
        // Null when the intent has no such extra; it is passed on to the view model as is.
        String aircraftModelId = this.getIntent().getStringExtra("aircraftModelId");
        viewModel.requestJixingDetails(aircraftModelId);

    }

    private void initView() {
        viewModel.getJixingDetailsLive().observe(this, new Observer<JixingDetailsBean>() {
            @Override
            public void onChanged(JixingDetailsBean jixingDetailsBean) {
                // Responses with any other code leave the views as the layout defines them and
                // show no message.
                if(jixingDetailsBean.getCode()==Constants.ResultCode.SUCCESS_STATUS.getCode()){

                    JixingDetailsBean.DataBean data = jixingDetailsBean.getData();
                    jxd_feijixinghao.setText(data.getName());
                    // The seat count gets a 座 suffix, so 6 is shown as "6座".
                    jxd_zuoweihao.setText(data.getSeatNumber()+"座");

                    String remarks = data.getRemarks();
                    WebSettings settings = jx_webview.getSettings();
                    settings.setDisplayZoomControls(false);
                    settings.setJavaScriptEnabled(true);
                    // Returning true keeps the WebView from following links tapped in the remarks,
                    // so the loaded HTML stays on screen.
                    jx_webview.setWebViewClient(new WebViewClient() {

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            return true;
                        }
                    });
                    // This uses HpPingjiDetailsActivity's formatter, not the HtmlFormat nested in
                    // this class. The rewritten HTML is loaded with no base URL and explicit UTF-8
                    // encoding.
                    String newContent = HpPingjiDetailsActivity.HtmlFormat.getNewContent(remarks);
                    jx_webview.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);


                }
            }
        });
    }
    public static class HtmlFormat {
        /**
         * 自动添加 webView 自适应手机屏幕的规则
         */
        public static String getNewContent(String content) {
            Document doc = Jsoup.parse(content);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        }
    }
    /**
     * Both buttons only call ActivityUtils with this activity, and neither call passes the
     * aircraft id loaded here.
     */
    @OnClick({R.id.th_dt_baoji,R.id.th_back,R.id.th_dt_pinji})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.th_dt_baoji:
                ActivityUtils.toThyudingActivity(this);
                break;
            case R.id.th_back:
                finish();
                break;
            case R.id.th_dt_pinji:
                ActivityUtils.toHpPingjiDetailsActivity(this);
                break;
        }
    }
}
