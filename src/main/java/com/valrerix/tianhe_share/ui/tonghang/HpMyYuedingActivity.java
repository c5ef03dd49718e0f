/*
 * Shows a vertical list of booking entries in a RecyclerView, with a back control that closes the
 * screen. onCreate inflates the layout, binds the views with ButterKnife and then runs initView,
 * which fills the list field, attaches a layout manager and hands the list to HpyudingListAdaper.
 */
package com.valrerix.tianhe_share.ui.tonghang;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.HpyudingListAdaper;
import com.valrerix.tianhe_share.bean.HpYuDingBean;
import com.valrerix.tianhe_share.view.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class HpMyYuedingActivity extends AppCompatActivity {
    /**
     * Backing data for the adapter; it is filled in initView before the adapter is created.
     */
    private List<HpYuDingBean> list=new ArrayList<HpYuDingBean>();
    @BindView(R.id.hp_my_yuding_rcv)
    RecyclerView hp_my_yuding_rcv;
    @BindView(R.id.ev)
    EmptyView mEv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hp_my_yuding);
        // Binding has to follow setContentView because ButterKnife looks the views up in the
        // inflated layout; initView uses mEv and hp_my_yuding_rcv, which stay null until this
        // call.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mEv.showEmptyView();
        list.add(new HpYuDingBean("2020-03-30","成都->北京","12月24日","9人","爱的发声","13800000000","user@mail.example","成都的饭真好吃","空客K66666"));
        list.add(new HpYuDingBean("2020-03-30","成都->北京","12月24日","9人","爱的发声","13800000000","user@mail.example","成都的饭真好吃","超音速Y007"));
        // A RecyclerView lays out no items until it has a layout manager; this one stacks the rows
        // top to bottom.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hp_my_yuding_rcv.setLayoutManager(linearLayoutManager);
        HpyudingListAdaper hpyudingListAdaper=new HpyudingListAdaper(this,list);
        hp_my_yuding_rcv.setAdapter(hpyudingListAdaper);

    }


    /**
     * Only the back control is wired here, so the switch has a single case.
     */
    @OnClick({R.id.hp_yeyue_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hp_yeyue_back:
                finish();
                break;
        }
    }
}
