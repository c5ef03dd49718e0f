/*
 * Shows one doctor's details from a DataBean passed in by DoctorActivity and lets the user confirm
 * that doctor. onCreate binds the views and wires the back and select buttons, then initData reads
 * the extras and initView fills in the text and the photo. The select button returns the same
 * DataBean under "yisheng" with RESULT_OK, which DoctorActivity forwards on.
 */
package com.valrerix.tianhe_share.ui.jiankang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.jiankang.YishengBean;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.view.RoundImageView;

public class DoctorDetailsActivity extends AppCompatActivity {

    /**
     * Not annotated, so onCreate looks it up by hand instead of ButterKnife binding it.
     */
    RoundImageView doctor_d_photo;
    @BindView(R.id.doctord_name)
    TextView doctord_name;
    @BindView(R.id.dd_zhiwei)
    TextView dd_zhiwei;
    @BindView(R.id.dd_bumen)
    TextView dd_bumen;
    @BindView(R.id.dd_shanchang)
    TextView dd_shanchang;
    @BindView(R.id.dd_shanchanger)
    TextView dd_shanchanger;
    @BindView(R.id.dd_gerenjianjie)
    TextView dd_gerenjianjie;
    @BindView(R.id.select_doctor)
    Button select_doctor;

    YishengBean.DataBean data;
    String departmentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctor_datails);
        ButterKnife.bind(this);
        doctor_d_photo = (RoundImageView) findViewById(R.id.doctor_d_photo);
        findViewById(R.id.doetor_details_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DoctorDetailsActivity.this.finish();
            }
        });
        findViewById(R.id.select_doctor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // data is already set by initData, because onCreate finishes before any click can
                // be handled.
                intent.putExtra("yisheng", data);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        // Requires the "data" extra, since initView dereferences it without a null check.
        data = (YishengBean.DataBean) getIntent().getSerializableExtra("data");
        departmentName = intent.getStringExtra("departmentName");
    }

    private void initView() {
        // A null or empty image path falls back to the bundled doctor_1 picture; any other path is
        // loaded through GlideUtils.
        if (data.getImagepath() == null || data.getImagepath().isEmpty()) {
            doctor_d_photo.setImageResource(R.mipmap.doctor_1);
        } else {
            GlideUtils.load(this, data.getImagepath(), doctor_d_photo);
        }
        doctord_name.setText(data.getName());
        dd_zhiwei.setText(data.getGrade());
        dd_bumen.setText(data.getDepartmentName());
        dd_shanchang.setText(data.getGoodat());
        dd_shanchanger.setText(data.getGoodat());
        dd_gerenjianjie.setText(data.getRemarks());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
