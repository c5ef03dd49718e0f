/*
 * Lists the doctors of one department and passes the doctor the user picks back to whoever started
 * this screen. onCreate gets the YishengViewModel and binds the views. initdata then reads the
 * department and hospital ids from the launching intent and requests the list, and initView wires
 * the observer, the RecyclerView and the item click. Each successful response becomes DoctorBean
 * rows for DoctorAdapter, and the raw DataBean list is kept for click handling. A tapped row opens
 * DoctorDetailsActivity, and when that screen returns a choice, onActivityResult forwards it with
 * result code 99 and closes this screen.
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
import com.valrerix.tianhe_share.adapter.itme.DoctorAdapter;
import com.valrerix.tianhe_share.bean.DoctorBean;
import com.valrerix.tianhe_share.bean.jiankang.YishengBean;
import com.valrerix.tianhe_share.viewmodel.yiyuan.YishengViewModel;
import com.valrerix.tianhe_share.common.Constants;

import java.util.ArrayList;
import java.util.List;

public class DoctorActivity<T extends ViewModel> extends AppCompatActivity {

    @BindView(R.id.doctor_rv)
    RecyclerView doctor_rv;
    @BindView(R.id.doctor_back)
    ImageView doctor_back;
    @BindView(R.id.doctor_name_et)
    EditText doctor_name_et;

    /**
     * Created in initView after the observer is registered; the observer fills it with rows.
     */
    DoctorAdapter mAdapter;
    List<DoctorBean> list = new ArrayList<>();

    YishengViewModel viewModel;
    String departmentId;
    String departmentName;

    /**
     * Raw response entries; an adapter row position indexes straight into this list when a doctor
     * is clicked.
     */
    List<YishengBean.DataBean> doctorData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(YishengViewModel.class);
        setContentView(R.layout.doctor);
        // Must follow setContentView so the annotated fields can be found in the inflated layout.
        ButterKnife.bind(this);
        // initdata runs first because initView passes departmentName and departmentId to the
        // adapter constructor.
        initdata();
        initView();
    }

    private void initdata() {
        Intent intent = getIntent();
        departmentId = intent.getStringExtra("departmentId");
        String hospitalId = intent.getStringExtra("hospitalId");
        departmentName = intent.getStringExtra("departmentName");
        viewModel.requestDoctorList(departmentId, hospitalId);
    }

    private void initView() {

        // LiveData delivers to this observer only once the activity is started, and by then
        // mAdapter has been assigned below.
        viewModel.getYiDoctorListLive().observe(this, new Observer<YishengBean>() {
            @Override
            public void onChanged(YishengBean yishengBean) {
                // Responses with any other code are ignored and leave the list as it was.
                if (yishengBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    doctorData = yishengBean.getData();
                    list.clear();
                    for (int i = 0; i < yishengBean.getData().size(); i++) {
                        list.add(new DoctorBean(doctorData.get(i).getImagepath(), doctorData.get(i).getName(), doctorData.get(i).getGrade(), doctorData.get(i).getDepartmentName(), doctorData.get(i).getGoodat()));
                    }
                    mAdapter.setData(list);
                    // The adapter gets both the display rows and the raw entries, built from the
                    // same data in the same order, so positions line up.
                    mAdapter.setDoctorInfo(doctorData);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        doctor_rv.setLayoutManager(layoutManager);
        mAdapter = new DoctorAdapter(this, departmentName, departmentId);
        doctor_rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new DoctorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(DoctorActivity.this, DoctorDetailsActivity.class);
                // The DataBean travels as a Serializable extra, and DoctorDetailsActivity reads it
                // back under the same key.
                intent.putExtra("data",doctorData.get(position));
                intent.putExtra("departmentName",departmentName);
                startActivityForResult(intent,11);
            }
        });
    }

    @OnClick({R.id.doctor_back})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.doctor_back) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a confirmed choice from the details screen (request 11, RESULT_OK, non-null data)
        // is forwarded; leaving that screen any other way keeps this list open.
        if (11==requestCode&&RESULT_OK == resultCode && data!=null) {
            Intent intent = new Intent();
            intent.putExtra("yisheng",data.getSerializableExtra("yisheng"));
            setResult(99, intent);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
