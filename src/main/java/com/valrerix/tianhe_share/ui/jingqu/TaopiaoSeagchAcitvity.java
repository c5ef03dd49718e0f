/*
 * Shows a search screen for ticket packages whose list holds five identical entries built in
 * initData. onCreate sets the layout, binds the views, fills datalist and then builds a
 * JqRequestResultAdapter from it, so the entries exist before the adapter is created. Clicks on
 * the list, the search button and the clear icon all go through the single OnClick method.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.JqRequestResultAdapter;
import com.valrerix.tianhe_share.bean.JpRequestResultBean;

import java.util.ArrayList;
import java.util.List;

public class TaopiaoSeagchAcitvity extends AppCompatActivity {

    @BindView(R.id.taopiao_list_rvv)
    RecyclerView taopiao_list_rvv;

    @BindView(R.id.taopiao_search_list_et)
    EditText search;

    @BindView(R.id.taopiao_search_list_anniu)
    TextView taopiao_search_list_anniu; //搜索

    @BindView(R.id.taopiao_search_list_clear)
    ImageView taopiao_search_list_clear; //清空

    /**
     * Filled in initData, which onCreate runs before initView builds the adapter from this list.
     */
    private List<JpRequestResultBean> datalist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taopiao_search);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        // Each entry takes an image resource followed by four strings, in constructor order.
        datalist.add(new JpRequestResultBean(R.mipmap.dongfangmingzhu,"都江堰","5A","四川","15500"));
        datalist.add(new JpRequestResultBean(R.mipmap.dongfangmingzhu,"都江堰","5A","四川","15500"));
        datalist.add(new JpRequestResultBean(R.mipmap.dongfangmingzhu,"都江堰","5A","四川","15500"));
        datalist.add(new JpRequestResultBean(R.mipmap.dongfangmingzhu,"都江堰","5A","四川","15500"));
        datalist.add(new JpRequestResultBean(R.mipmap.dongfangmingzhu,"都江堰","5A","四川","15500"));
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // DividerItemDecoration.VERTICAL has the same value as LinearLayoutManager.VERTICAL, so
        // the list still scrolls vertically.
        linearLayoutManager.setOrientation(DividerItemDecoration.VERTICAL);
        taopiao_list_rvv.setLayoutManager(linearLayoutManager);
        // Draws a divider line between consecutive rows.
        taopiao_list_rvv.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));//默认加竖直分割线
        JqRequestResultAdapter mAdapter = new JqRequestResultAdapter(this,datalist);
        taopiao_list_rvv.setAdapter(mAdapter);
    }


    /**
     * The RecyclerView itself is also registered, so a tap on the list view, and not on an item,
     * reaches this method.
     */
    @OnClick({R.id.taopiao_list_rvv, R.id.taopiao_search_list_anniu, R.id.taopiao_search_list_clear})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.taopiao_list_rvv:
                break;
            case R.id.taopiao_search_list_anniu:
                break;
            case R.id.taopiao_search_list_clear:
                break;
            default:
                break;
        }
    }
}
