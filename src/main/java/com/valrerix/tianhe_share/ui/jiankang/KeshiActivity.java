/*
 * Two-level department picker for one hospital: the left list shows top-level departments and the
 * right list shows the sub-departments of the chosen one. initData requests the flat department
 * list for the hospitalId extra. In loadData, the first observer splits that list by pid, so
 * entries with pid "0" form the left list, and it passes the children of the first top-level entry
 * to requestKeshiTwo. The second observer loads whatever list the view model publishes into the
 * right adapter. Tapping a left row recomputes the children, and tapping a right row returns its
 * departmentId and name with RESULT_OK and closes the screen.
 */
package com.valrerix.tianhe_share.ui.jiankang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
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
import com.valrerix.tianhe_share.adapter.itme.TextRecycleAdapter;
import com.valrerix.tianhe_share.adapter.itme.TextRecycleTwoAdapter;
import com.valrerix.tianhe_share.bean.KeshiListBean;
import com.valrerix.tianhe_share.bean.jiankang.OneKeshiBean;
import com.valrerix.tianhe_share.viewmodel.yiyuan.KeshiViewModel;
import com.valrerix.tianhe_share.common.Constants;

import java.util.ArrayList;
import java.util.List;

public class KeshiActivity<T extends ViewModel> extends AppCompatActivity {

    @BindView(R.id.keshiname_rc)
    RecyclerView rcv;
    @BindView(R.id.keshiname_rc2)
    RecyclerView rcv2;
    @BindView(R.id.keshi_back)
    ImageView keshi_back;
    @BindView(R.id.keshi_name_et)
    EditText keshi_name;

    /**
     * Flat list from the last successful response; a child links to its parent when the child's
     * pid equals the parent's departmentId.
     */
    List<OneKeshiBean.DataBean> oneData;
    private List<KeshiListBean> keshiList = new ArrayList<>();

    /**
     * Children of the selected top-level entry; right-list positions index into it, so it must
     * match what the right adapter shows.
     */
    List<OneKeshiBean.DataBean> data1;
    /**
     * Top-level entries; left-list positions index into it.
     */
    List<OneKeshiBean.DataBean> data = new ArrayList<>();

    TextRecycleAdapter keyshiAdapter1;
    TextRecycleTwoAdapter keyshiAdapter2;

    KeshiViewModel viewModel;

    private List<String> stringsList2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(KeshiViewModel.class);
        setContentView(R.layout.keshi);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        String hospitalId = getIntent().getStringExtra("hospitalId");
        viewModel.requestKeshiOne(hospitalId);
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        keyshiAdapter1 = new TextRecycleAdapter(this);
        rcv.setAdapter(keyshiAdapter1);
        keyshiAdapter1.setOnItemClickListener(new TextRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                data1 = new ArrayList<>();
                // Example: with entries A(pid "0"), B(pid "0") and C(pid A), tapping B at position
                // 1 finds no children, so data1 is empty, while tapping A at position 0 yields
                // [C].
                for (int i = 0; i < oneData.size(); i++) {
                    if (oneData.get(i).getPid().equals(data.get(position).getDepartmentId())) {
                        data1.add(oneData.get(i));
                    }
                }
                // The right adapter receives the new list through the second observer in loadData.
                viewModel.requestKeshiTwo(data1);
                keyshiAdapter2.notifyDataSetChanged();
            }
        });

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        rcv2.setLayoutManager(layoutManager1);
        keyshiAdapter2 = new TextRecycleTwoAdapter(this);
        rcv2.setAdapter(keyshiAdapter2);
        keyshiAdapter2.setOnItemClickListener(new TextRecycleTwoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                backData(data1.get(position).getDepartmentId(), data1.get(position).getName());
            }
        });
        // Observers are registered after the request was made, and LiveData hands them its latest
        // value once the activity is started.
        loadData();
    }

    private void loadData() {
        viewModel.getOneKeshiListLive().observe(this, new Observer<OneKeshiBean>() {
            @Override
            public void onChanged(OneKeshiBean oneKeshiBean) {
                if (oneKeshiBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    oneData = oneKeshiBean.getData();
                    data.clear();
                    for (int i = 0; i < oneData.size(); i++) {
                        if (oneData.get(i).getPid().equals("0")) {
                            data.add(oneData.get(i));
                        }
                    }
                    keyshiAdapter1.setData(data);
                    keyshiAdapter1.notifyDataSetChanged();
                    data1 = new ArrayList<>();
                    for (int i = 0; i < oneData.size() && !data.isEmpty(); i++) {
                        // Preselects the first top-level department when there is at least one pid
                        // "0" entry; with none, the right list stays empty.
                        if (oneData.get(i).getPid().equals(data.get(0).getDepartmentId())) {
                            data1.add(oneData.get(i));
                        }
                    }
                    viewModel.requestKeshiTwo(data1);
                }
            }
        });
        viewModel.getTwoKeshiListLive().observe(this, new Observer<List<OneKeshiBean.DataBean>>() {
            @Override
            public void onChanged(@Nullable List<OneKeshiBean.DataBean> dataBeans) {
                keyshiAdapter2.setData(dataBeans);
            }
        });
    }

    private void backData(String departmentId, String departmentName) {
        Intent intent = new Intent();
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("departmentName", departmentName);
        // The caller receives the sub-department's id and name under these two keys.
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.keshi_back})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.keshi_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != keshiList) {
            keshiList.clear();
        }
        if (null != stringsList2) {
            stringsList2.clear();
        }
    }
}
