/*
 * Shows the user's bank cards as a vertical, overlapping list. onCreate sets the screen title.
 * initData builds the RecyclerView with a layout manager, a BankcardAdapter and an item decoration
 * that pulls cards up over each other. The base activity gets its layout from getContentViewId and
 * its view model from initViewModel.
 */
package com.valrerix.tianhe_share.ui.mine;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.BankcardAdapter;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.viewmodel.BankcardViewModel;

public class BankcardActivity extends BaseUserNetActivity<BankcardViewModel> {

    BankcardAdapter mAdapter;

    @BindView(R.id.bc_rcv)
    RecyclerView bc_rcv;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set after super.onCreate, so the base class has already set up its own
        // views.
        setTitleName("我的银行卡");
    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        bc_rcv.setLayoutManager(manager);
        mAdapter = new BankcardAdapter(context);
        bc_rcv.setAdapter(mAdapter);
        // A negative bottom offset draws the next child 330 pixels higher, over the current one,
        // which gives a stacked-card look. For example, the item at adapter position 0 ends 330 px
        // early, so item 1 starts on top of it. Only position 6 keeps its normal spacing.
        bc_rcv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(rect, view, parent, state);
                int position = parent.getChildPosition(view); //获取view 在adapter中的位置。
                if (position != 6){
                    rect.bottom = -330;
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.bank_card;
    }

    @Override
    protected BankcardViewModel initViewModel() {
        return ViewModelProviders.of(this).get(BankcardViewModel.class);
    }
}
