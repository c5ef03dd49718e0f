/*
 * Shows scenic spots found for an address passed in the "address" intent extra. onCreate asks
 * SearchJingdianViewModel to search, and the observer that initView registers either fills the
 * RecyclerView's JqRequestResultAdapter when the code is 200 or shows the bean's message on the
 * EmptyView. Each of three sort tabs opens one shared ListPopupWindow that lists that tab's option
 * strings. Tapping an option's checkbox copies the option into that tab's label and closes the
 * popup. While the popup is open the tab's arrow is turned to 180 degrees, and it turns back to 0
 * on dismiss.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.JqRequestResultAdapter;
import com.valrerix.tianhe_share.bean.JpRequestResultBean;
import com.valrerix.tianhe_share.bean.jingqu.JingdianListBean;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.jingqu.SearchJingdianViewModel;
import com.valrerix.tianhe_share.common.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class JingQuDidianActivity<T extends ViewModel> extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created on first use and reused for all three tabs, so SortAadapter can always dismiss
     * whichever list is currently showing.
     */
    private ListPopupWindow listPopupWindow = null;

    /**
     * Replaced by a new instance every time showListPopupWindow runs.
     */
    private SortAadapter adapter = null;
    /**
     * Option lists for the three tabs, filled once in initData; type 1, 2 and 3 in
     * showListPopupWindow say which list is showing.
     */
    private List<String> tuijianList = new ArrayList<String>();
    private List<String> xiaoliangList = new ArrayList<String>();
    private List<String> dengjiList = new ArrayList<String>();
    private List<JpRequestResultBean> datalist=new ArrayList<>();
    private LinearLayout linearLayout;
    private TextView xiaoliang_tv;
    private TextView dengji_tv;
    private TextView chooseText;
    private ImageView arrowImageView1;
    private ImageView arrowImageView2;
    private ImageView arrowImageView3;
    RecyclerView scenery_rv;
    @BindView(R.id.ev)
    EmptyView mEv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.jqdd_didian)
    TextView jqdd_didian;
    @BindView(R.id.jingqu_didian_search)
    EditText jingqu_didian_search;
    String address;
    SearchJingdianViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run before initData, because initData already uses mEv,
        // jqdd_didian and jingqu_didian_search. The request is sent before initView registers the
        // observer; a LiveData observer still gets the latest value once the activity is active.
        viewModel= ViewModelProviders.of(this).get(SearchJingdianViewModel.class);
        setContentView(R.layout.jq_didian);
        ButterKnife.bind(this);
        initData();
        initView();
        // This layout is only the anchor for the popups and is read only when a tab is clicked, so
        // assigning it after initView leaves nothing unset when it is used.
        this.linearLayout = findViewById(R.id.paixu_linearLayout);
    }

    private void initData() {
        // The loading view stays until the observer fires; with a null or empty address no request
        // is sent, so nothing replaces it.
        mEv.showLoadingView();
        address = getIntent().getStringExtra("address");
        if (address!=null&&!address.isEmpty()){
            viewModel.requestSearchJingdianInfo(address);
            jqdd_didian.setText(address);
            jingqu_didian_search.setText(address);
        }
        this.tuijianList.add("推荐排序");
        this.xiaoliangList.add("销量最高");
        this.xiaoliangList.add("销量最低");
        this.dengjiList.add("A");
        this.dengjiList.add("AA");
        this.dengjiList.add("AAA");
        this.dengjiList.add("AAAA");
        this.dengjiList.add("AAAAA");

        datalist.add(new JpRequestResultBean(R.mipmap.dongfangmingzhu, "都江堰", "5A", "四川", "15500"));
        datalist.add(new JpRequestResultBean(R.mipmap.dongfangmingzhu, "都江堰", "5A", "四川", "15500"));
        datalist.add(new JpRequestResultBean(R.mipmap.dongfangmingzhu, "都江堰", "5A", "四川", "15500"));
        datalist.add(new JpRequestResultBean(R.mipmap.dongfangmingzhu, "都江堰", "5A", "四川", "15500"));
        datalist.add(new JpRequestResultBean(R.mipmap.dongfangmingzhu, "都江堰", "5A", "四川", "15500"));

    }


    private void initView() {
        arrowImageView1 = findViewById(R.id.arrow_1);
        arrowImageView2 = findViewById(R.id.arrow_2);
        arrowImageView3 = findViewById(R.id.arrow_3);
        chooseText = findViewById(R.id.chooseText);
        xiaoliang_tv = findViewById(R.id.xiaoliang_tv);
        dengji_tv=findViewById(R.id.dengji_tv);
        scenery_rv = findViewById(R.id.scenery_rv);
        // These listeners are set after ButterKnife.bind, so they replace the debounced listeners
        // the binding put on the same three tabs; taps on these tabs reach onClick directly, and
        // only the back button keeps the debounced listener.
        findViewById(R.id.tuijian_ll).setOnClickListener(this);
        findViewById(R.id.xiaoliang_ll).setOnClickListener(this);
        findViewById(R.id.dengji_ll).setOnClickListener(this);

        LinearLayoutManager mHomeLayoutManager = new LinearLayoutManager(this);
        mHomeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        scenery_rv.setLayoutManager(mHomeLayoutManager);
        scenery_rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Local variable captured by the observer below, which refills it on each successful
        // result.
        JqRequestResultAdapter arrayAdapter=new JqRequestResultAdapter(this);
        scenery_rv.setAdapter(arrayAdapter);

        viewModel.getJingdainListLive().observe(this, new Observer<JingdianListBean>() {
            @Override
            public void onChanged(JingdianListBean jingdianListBean) {
                // Any code other than 200 shows the message as an error and leaves the list as it
                // was.
                if (jingdianListBean.getCode()==Constants.ResultCode.SUCCESS_STATUS.getCode()){
                    mEv.hideView();
                    arrayAdapter.setData(jingdianListBean.getData());
                    arrayAdapter.notifyDataSetChanged();
                }else {
                    mEv.showErrorView(jingdianListBean.getMessage());
                }
            }
        });
    }


    @OnClick({R.id.jq_dd_back, R.id.tuijian_ll, R.id.xiaoliang_ll, R.id.dengji_ll})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jq_dd_back:
                finish();
                break;
            case R.id.tuijian_ll:

                // The number passed here tells SortAadapter which label the chosen option is
                // written into.
                showListPopupWindow(this.linearLayout, this.tuijianList, 1, arrowImageView1);
                break;
            case R.id.xiaoliang_ll:

                showListPopupWindow(this.linearLayout, this.xiaoliangList, 2, arrowImageView2);
                break;
            case R.id.dengji_ll:
                showListPopupWindow(this.linearLayout, this.dengjiList, 3, arrowImageView3);
                break;
            default:
                break;
        }
    }

    /**
     * Passes no list to the ArrayAdapter super constructor and overrides getCount and getItem to
     * read strList instead, so the rows and their count come only from the list given here.
     */
    private class SortAadapter extends ArrayAdapter {
        private int res;
        private LayoutInflater inflater;
        List<String> strList = new ArrayList<>();
        /**
         * 1 writes the choice to chooseText, 2 to xiaoliang_tv, and any other value to dengji_tv.
         */
        private int type;

        public SortAadapter(Context context, int resource, List<String> list, int types) {
            super(context, resource);
            inflater = LayoutInflater.from(context);
            this.res = resource;
            this.strList = list;
            this.type = types;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so the click listener is set again on every call to capture this
            // row's position and text view.
            if (convertView == null) {
                convertView = inflater.inflate(res, null);
            }
            TextView textView = convertView.findViewById(R.id.jq__didian_chooseText);
            CheckBox cb = convertView.findViewById(R.id.jq_didian_cb);
            textView.setText(strList.get(position));
            // Only the checkbox reacts to taps. A tap sets the label, colours the row text, checks
            // the box and dismisses the shared popup, whose dismiss listener then turns the arrow
            // back.
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("lkj", "onClick: 1111111111111111111");
                    if (type == 1) {
                        chooseText.setText(getItem(position));
                    } else if (type == 2) {
                        xiaoliang_tv.setText(strList.get(position));
                    } else {
                        dengji_tv.setText(strList.get(position));
                    }

                    int color=getResources().getColor(R.color.didianxuanzhong);
                    textView.setTextColor(color);
                    cb.setChecked(true);
                    listPopupWindow.dismiss();

                }
            });
            return convertView;
        }

        @Override
        public String getItem(int position) {
            return strList.get(position);
        }

        @Override
        public int getCount() {
            Log.i("lkj", "getCount: " + strList.size());
            return strList.size();
        }
    }

    public void showListPopupWindow(View view, List<String> list, int type, ImageView arrowImageView) {
        // A single popup serves every tab; only its adapter, dismiss listener and size are changed
        // on each call.
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(this);
        }
        Log.i("lkj", "showListPopupWindow: " + list.size());
        // A fresh adapter on each show, so the popup lists the strings and uses the type of the
        // tab just tapped.
        adapter = new SortAadapter(this, R.layout.didian_xuanzhe, list, type);
        listPopupWindow.setAdapter(adapter);
        adapter.notifyDataSetInvalidated();
        // Set again on every show, replacing the last one, so the arrow turned back on dismiss
        // always belongs to the tab that opened this popup.
        listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //收回时的动画
                arrowImageView.animate().setDuration(500).rotation(0).start();
                Log.i("lkj", "onDismiss: ............................");
            }
        });
        //设置anchorView
        listPopupWindow.setAnchorView(view);
        //为listPopupWindow指定向下的偏移量
        listPopupWindow.setVerticalOffset(JingQuDidianActivity.dip2px(this, 5));
        //列表宽度与anchorView相同
        listPopupWindow.setWidth(view.getWidth());

        // While modal, the popup takes all touch and key input.
        listPopupWindow.setModal(true);
        listPopupWindow.show();
        //弹出时的箭头向上方向动画
        arrowImageView.animate().setDuration(500).rotation(180).start();
    }

    /**
     * 根据手机的分辨率dp的单位转为px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Rounds half up for positive values; for example, 5 dp at density 3.0 gives 15 + 0.5 =
        // 15.5, which is cast to 15 px, and at density 1.5 gives 7.5 + 0.5 = 8 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
