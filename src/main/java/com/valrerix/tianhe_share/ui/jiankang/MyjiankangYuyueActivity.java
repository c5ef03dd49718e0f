/*
 * Shows a vertical list of appointment entries backed by hospitalList, with an empty-state view
 * shown at start and a back control that closes the screen. onCreate sets the layout, binds the
 * annotated fields and shows the empty view. It then sets up the RecyclerView by hand, because
 * that view has no binding annotation.
 */
package com.valrerix.tianhe_share.ui.jiankang;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.MyyeyueListAdaper;
import com.valrerix.tianhe_share.bean.MyyuyueBean;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyjiankangYuyueActivity extends AppCompatActivity {

    @BindView(R.id.ev)
    EmptyView mEv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    /**
     * Has no binding annotation, so it is looked up with findViewById after binding.
     */
    RecyclerView my_yuyue_item;

    /**
     * Starts empty and is handed to the adapter in onCreate.
     */
    private List<MyyuyueBean> hospitalList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_yuyue);
        ButterKnife.bind(this);
        // initView reads mEv, so it must run after ButterKnife.bind has filled it; called earlier
        // it would throw NullPointerException.
        initView();

        my_yuyue_item = findViewById(R.id.my_yuyue_item);
        // 设置adapter和layoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);//设置为垂直布局
        my_yuyue_item.setLayoutManager(layoutManager);//将layoutManager设置给RecyclerView
        MyyeyueListAdaper adapter = new MyyeyueListAdaper(this, hospitalList);
        my_yuyue_item.setAdapter(adapter);//将adapter传递给RecyclerView

        findViewById(R.id.yiyuan_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void initView() {
        mEv.showEmptyView();
    }
}
