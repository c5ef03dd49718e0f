/*
 * Shows a vertical list of entries fetched through ThViewModel. onCreate inflates the layout and
 * binds the views, then asks the view model to fetch. It then builds the RecyclerView and its
 * adapter, and observes the view model's LiveData so each successful response replaces the
 * adapter's data. The only click it handles is the back view, which closes the screen.
 */
package com.valrerix.tianhe_share.ui.tonghang;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.JixingAdapter;
import com.valrerix.tianhe_share.bean.tonghang.JixingListbean;
import com.valrerix.tianhe_share.viewmodel.tonghang.ThViewModel;
import com.valrerix.tianhe_share.common.Constants;

import java.util.List;

public class JixingActivity<T extends ViewModel> extends AppCompatActivity {

    @BindView(R.id.th_jixing)
    RecyclerView th_jixing;
    public ThViewModel viewModel;
    JixingAdapter jixingAdapter;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders scopes the model to this activity, so the same instance and its
        // LiveData survive configuration changes.
        viewModel = ViewModelProviders.of(this).get(ThViewModel.class);
        setContentView(R.layout.jixing);
        // Binding must follow setContentView, because the lookups search the inflated view tree.
        ButterKnife.bind(this);
        initData();
        // initView must run before loadData, because the observer writes into jixingAdapter, which
        // initView creates.
        initView();
        loadData();
    }

    private void initData() {
        viewModel.getJingxingList();

    }

    private void loadData() {
        viewModel.getRequestJiXingMoneyLive().observe(this, new Observer<JixingListbean>() {
            @Override
            public void onChanged(JixingListbean listbean) {
                // Responses with any other code are ignored, so the list keeps its previous
                // contents.
                if (listbean.getCode()==Constants.ResultCode.SUCCESS_STATUS.getCode()){
                    List<JixingListbean.DataBean> data = listbean.getData();
                    jixingAdapter.setData(data);
                    jixingAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void initView() {
        LinearLayoutManager personTechLeveLinearLayoutManager = new LinearLayoutManager(this);
        personTechLeveLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        personTechLeveLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        th_jixing.setLayoutManager(personTechLeveLinearLayoutManager);
        jixingAdapter = new JixingAdapter(this);
        th_jixing.setAdapter(jixingAdapter);

    }

    @OnClick({R.id.jiankang_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jiankang_back:
                finish();
                break;

        }
    }
}
