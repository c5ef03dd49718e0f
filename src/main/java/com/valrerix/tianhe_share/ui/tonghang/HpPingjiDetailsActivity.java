/*
 * Shows the details of one listing chosen by id. onCreate gets ThViewModel and binds the views;
 * initData then asks the view model for the details of the "generalAviationId" intent extra, and
 * initView observes the result. A code-200 response fills the route, price, departure date,
 * aircraft model and seat count, and the HTML remarks are shown in a WebView after HtmlFormat has
 * resized their images. The button only shows a toast and the back control closes the screen.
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
import com.valrerix.tianhe_share.bean.tonghang.PingjiDetailsBean;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.viewmodel.tonghang.ThViewModel;
import com.valrerix.tianhe_share.common.Constants;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HpPingjiDetailsActivity<T extends ViewModel> extends AppCompatActivity {
    public static final String yulan_type = "type";
    @BindView(R.id.hp_pinji_bt)
    Button hp_pinji_bt;
    @BindView(R.id.pjd_shifadi)
    TextView pjd_shifadi;
    @BindView(R.id.pjd_mudidi)
    TextView pjd_mudidi;
    @BindView(R.id.pjd_money)
    TextView pjd_money;
    @BindView(R.id.pjd_chufashijian)
    TextView pjd_chufashijian;
    @BindView(R.id.pjd_jixing)
    TextView pjd_jixing;
    @BindView(R.id.pjd_zuoweihao)
    TextView pjd_zuoweihao;
    public  ThViewModel viewModel;
    @BindView(R.id.pjd_webview)
    WebView pjd_webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this activity and outlives configuration changes, but
        // initData still sends a new request each time onCreate runs.
        viewModel= ViewModelProviders.of(this).get(ThViewModel.class);
        setContentView(R.layout.pinji_yulan);
        ButterKnife.bind(this);
      // initData runs before initView, but the response is not lost, because LiveData hands its
      // latest value to an observer once it is registered and the activity is active.
      initData();
      initView();
    }

    private void initData() {
        // Null when the starting intent carries no such extra; the value goes to the view model
        // unchecked.
        String extra = this.getIntent().getStringExtra("generalAviationId");
        viewModel.requestPingjiDetails(extra);
    }

    private void initView() {
      viewModel.getPingjiDetailsLive().observe(this, new Observer<PingjiDetailsBean>() {
          @Override
          public void onChanged(PingjiDetailsBean pingjiDetailsBean) {
              // A response with any other code leaves the views as the layout defines them and
              // shows no message.
              if(pingjiDetailsBean.getCode()==Constants.ResultCode.SUCCESS_STATUS.getCode()){
                  PingjiDetailsBean.DataBean data = pingjiDetailsBean.getData();
                  pjd_shifadi.setText(data.getDep());
                  pjd_mudidi.setText(data.getArr());
                  // Appending "" turns the price into a String before it is passed to setText.
                  pjd_money.setText(data.getPrice()+"");
                  String depTime = data.getDepTime();
                  // depTime is read as starting with yyyy-MM-dd: characters 5–6 are the month and
                  // 8–9 the day, so "2020-03-30 10:00" gives "03" and "30" and shows "03月30日起飞". A
                  // value shorter than 10 characters makes substring throw.
                  String substring = depTime.substring(5, 7);
                  String substring1 = depTime.substring(8, 10);


                  pjd_chufashijian.setText(substring+"月"+substring1+"日起飞");
                  pjd_jixing.setText(data.getAircraftModelName());
                  pjd_zuoweihao.setText(data.getSeatNumber()+"座");
                  String remarks = data.getRemarks();
                  WebSettings settings = pjd_webview.getSettings();
                  settings.setDisplayZoomControls(false);
                  settings.setJavaScriptEnabled(true);
                  // Returning true makes the WebView ignore any link tapped in the remarks, so the
                  // rendered remarks are never replaced by another page.
                  pjd_webview.setWebViewClient(new WebViewClient() {

                      @Override
                      public boolean shouldOverrideUrlLoading(WebView view, String url) {
                          return true;
                      }
                  });
                  String newContent = HtmlFormat.getNewContent(remarks);
                  // The remarks are loaded as an HTML string with no base URL, and the mime type
                  // and encoding are given so the Chinese text decodes as UTF-8.
                  pjd_webview.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);


              }
          }
      });
    }
    /**
     * Jsoup wraps a fragment in html, head and body, so the result is a full document even when
     * the input is only a snippet. Every img gets width 100% and height auto, so images shrink to
     * the WebView's width and keep their proportions.
     */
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
     * hp_pinji_bt only shows the internal_measurement string as a toast.
     */
    @OnClick({R.id.hp_pinji_bt, R.id.th_pj_d_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.th_pj_d_back:
                finish();
                break;
            case R.id.hp_pinji_bt:
                ToastUtils.showToast(this,getString(R.string.internal_measurement));
                break;
        }
    }
}
