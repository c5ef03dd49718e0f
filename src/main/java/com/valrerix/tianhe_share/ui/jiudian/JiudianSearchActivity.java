/*
 * Lists hotels for a city and stay dates passed in the Intent and offers sorting and a price
 * filter. initData reads the extras and requests the first page. initView fills the three sort
 * labels, sets up the RecyclerView and observes the list LiveData to refill the adapter. Clicks
 * route through onClick: the search box opens another screen, the price area opens a bottom
 * dialog, and the sort header opens a ListPopupWindow. Each SortAadapter row in that popup writes
 * its label back into the header and closes the popup, which is a field reused across calls.
 */
package com.valrerix.tianhe_share.ui.jiudian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.JiudianListAdapter;
import com.valrerix.tianhe_share.bean.jiudian.JiudianListBean;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.viewmodel.jingqu.JiudianViewModel;
import com.valrerix.tianhe_share.widget.StarClassDialog;
import com.valrerix.tianhe_share.common.Constants;

import java.util.ArrayList;
import java.util.List;

public class JiudianSearchActivity extends AppCompatActivity {
    public JiudianViewModel viewModel;

    @BindView(R.id.jiudian_search_list_rcv)
    RecyclerView jiudian_search_list_rcv;

    @BindView(R.id.jiudian_search_et)
    EditText jiudian_search_et;
    @BindView(R.id.jiudianlist_tuijian_ll)
    LinearLayout jiudianlist_tuijian_ll;
    @BindView(R.id.jiudianpaixu_linearLayout)
    LinearLayout jiudianpaixu_linearLayout;
    @BindView(R.id.jd_jiage_ll)
    LinearLayout jd_jiage_ll;
    @BindView(R.id.jiudian_arrow_1)
    ImageView arrowImageView1;
    @BindView(R.id.jiudian_tuijianpaixu)
    TextView jiudian_tuijianpaixu;
    /**
     * Created on the first showListPopupWindow call and reused afterwards; SortAadapter's checkbox
     * handler dismisses it.
     */
    private ListPopupWindow listPopupWindow = null; //提供弹窗视图及方法



    /**
     * Filled once in initView with three labels and passed as the popup data for the sort header.
     */
    private List<String> tuijianList = new ArrayList<>();//排序类型
    private SortAadapter adapter = null;

    /**
     * Read from the Intent in initData, sent with the list request and handed to the list adapter,
     * together with departureDate.
     */
    String arrivalDate;//入住时间
    String departureDate;//离店时间


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(JiudianViewModel.class);
        setContentView(R.layout.jiudian_search);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {

        Intent intent = getIntent();
        arrivalDate= intent.getStringExtra("arrivalDate");
        String  cityId= intent.getStringExtra("cityId");

        departureDate= intent.getStringExtra("departureDate");
        // The list request, page 1 with 10 items, is sent only when none of the three extras
        // equals the empty string.
        if(!"".equals(arrivalDate)&&!"".equals(cityId)&&!"".equals(departureDate)){
            viewModel.requestJingquList(arrivalDate,cityId,departureDate,1,10);
        }

    }

    private void initView() {
        tuijianList.add("推荐排序");
        tuijianList.add("价格低-高");
        tuijianList.add("价格高-低");

        // Vertical list with a divider drawn between rows.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        jiudian_search_list_rcv.setLayoutManager(manager);
        jiudian_search_list_rcv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        JiudianListAdapter mAdapter = new JiudianListAdapter(this);
        jiudian_search_list_rcv.setAdapter(mAdapter);

        // The adapter gets the stay dates before any hotel data arrives.
        mAdapter.setTime(arrivalDate,departureDate);

        viewModel.getRequestJiudianListLive().observe(this, new Observer<JiudianListBean>() {
            @Override
            public void onChanged(JiudianListBean jiudianListBean) {
                // Only a success code replaces the adapter's hotels; other codes keep the current
                // list.
                if (jiudianListBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    JiudianListBean.DataBean data = jiudianListBean.getData();
                    List<JiudianListBean.DataBean.HotelsBean> hotels = jiudianListBean.getData().getHotels();
                    mAdapter.setData(hotels);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }


    @OnClick({R.id.jiudian_search_et, R.id.jd_jiage_ll, R.id.jiudian_searh_back, R.id.jiudian_tuijianpaixu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jiudian_search_et:
                // Tapping the search box navigates to the screen opened by
                // ActivityUtils.toScenerySearchActivity.
                ActivityUtils.toScenerySearchActivity(this);
                break;
            case R.id.jd_jiage_ll:
                //价格选择
                StarClassDialog dialog = new StarClassDialog(this);

                // A new StarClassDialog is created on each tap and shown with the
                // calendardialog_style window animations.
                dialog.getWindow().setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
                dialog.getWindow().setWindowAnimations(R.style.calendardialog_style);

                dialog.show();



                break;
            // The back arrow closes this screen.
            case R.id.jiudian_searh_back:
                finish();
                break;
            case R.id.jiudian_tuijianpaixu:
                // Anchors the sort popup under jiudianpaixu_linearLayout and rotates
                // arrowImageView1; type 1 is stored by SortAadapter.
                showListPopupWindow(jiudianpaixu_linearLayout,tuijianList,1,arrowImageView1);

                break;
        }
    }

    public void showListPopupWindow(View view, List<String> mDatas, int type, ImageView arrowImageView) {
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(this);
        }

        Log.i("lkj", "showListPopupWindow: " + mDatas.size());
        // A fresh adapter is built on each show from the given list, and notifyDataSetInvalidated
        // makes the popup rebuild its rows.
        adapter = new SortAadapter(this, R.layout.didian_xuanzhe, mDatas, type);
        listPopupWindow.setAdapter(adapter);
        adapter.notifyDataSetInvalidated();
        //弹窗关闭时箭头复位
        listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrowImageView.animate().setDuration(500).rotation(0).start();
                Log.i("lkj", "onDismiss: ............................");
            }
        });
        // The popup is anchored below the given view, 5 dp lower and as wide as the anchor, and is
        // modal so it takes focus while open. Showing it turns the arrow to 180 degrees over 500
        // ms, and dismissing turns it back to 0. The dismiss listener is replaced on each call, so
        // it acts on the arrow passed last.
        listPopupWindow.setAnchorView(view);
        listPopupWindow.setVerticalOffset(dip2px(this, 5));
        listPopupWindow.setWidth(view.getWidth() );
        listPopupWindow.setModal(true);
        listPopupWindow.show();
        arrowImageView.animate().setDuration(500).rotation(180).start();

    }


    /**
     * Converts dp to pixels by screen density, adding 0.5 before the int cast so non-negative
     * results round to nearest. For example, 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25,
     * returned as 14.
     */
    public static int dip2px(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);

    }


    /**
     * Row adapter for the sort popup. The super constructor gets no item list, so getCount and
     * getItem are overridden to read strList; without them the popup would have no rows.
     */
    private class SortAadapter extends ArrayAdapter {
        private LayoutInflater inflater;
        private int res;
        /**
         * The constructor replaces this list with the caller's list itself, so later changes to
         * that list show in the popup.
         */
        List<String> strList = new ArrayList<>();
        private int type;

        public SortAadapter(Context context, int res, List<String> objects, int type) {
            super(context, res);
            inflater = LayoutInflater.from(context);
            this.res = res;
            this.strList = objects;
            this.type = type;

        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled row views are reused; new ones are inflated without a parent.
            if (convertView == null) {
                convertView = inflater.inflate(res, null);
            }
            TextView text = (TextView) convertView.findViewById(R.id.jq__didian_chooseText);
            CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.jq_didian_cb);
            text.setText(strList.get(position));
            // A new listener is set on every getView call, so it always refers to this row's
            // position, text and checkbox. The tap also colours the row text with didianxuanzhong
            // and checks the box.
            checkBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    //设置标题
                    jiudian_tuijianpaixu.setText(getItem(position));

                    int color = getResources().getColor(R.color.didianxuanzhong);
                    text.setTextColor(color);
                    checkBox.setChecked(true);

                    //关闭窗口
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
            // Logs the list size on every call.
            Log.i("lkj", "getCount: " + strList.size());
            return strList.size();
        }
    }


}
