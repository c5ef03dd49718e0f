/*
 * Shows the salesman application notes as a vertical list and leads on to payment. The loading
 * dialog opened in initData stays up until the view model answers. A successful confirm result
 * triggers the constitution data request, and a successful result from that appends its entries to
 * the list. A failed result at either step shows the server message and closes the screen. mList
 * is shared with the adapter, so changes to it appear once notifyDataSetChanged is called.
 */
package com.valrerix.tianhe_share.ui.salesman;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.SalesmanApplyBinder;
import com.valrerix.tianhe_share.bean.ConstitutionBean;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.ConstitutionListDto;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.viewmodel.SalesmanApplyViewModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SalesmanApplyActivity extends BaseUserNetActivity<SalesmanApplyViewModel> {
    @BindView(R.id.rv_aas_content)
    RecyclerView mRvContent;
    /**
     * The same list instance the adapter reads; it is only appended to, never replaced.
     */
    private final List<ConstitutionBean> mList=new ArrayList<>();
    private MultiTypeAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_salesman_apply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("申请须知");
    }

    @Override
    protected SalesmanApplyViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SalesmanApplyViewModel.class);
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvContent.setLayoutManager(layoutManager);
        mAdapter=new MultiTypeAdapter(mList);
        SalesmanApplyBinder binder = new SalesmanApplyBinder();
        mAdapter.register(ConstitutionBean.class,binder);
        mRvContent.setAdapter(mAdapter);
        // On success the dialog stays open, because the next request's observer closes it.
        viewModel.getConfirmSalesmanLive().observe(this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(BaseHttpDto dto) {
                if (isOk(dto)){
                    viewModel.requestSalesmanConstitutionData();
                }else{
                    dismissLoadingDialog();
                    showToast(dto.message);
                    finish();
                }
            }
        });
        viewModel.getConstitutionListLive().observe(this, new Observer<ConstitutionListDto>() {
            @Override
            public void onChanged(ConstitutionListDto dto) {
                dismissLoadingDialog();
                if (isOk(dto)){
                    // Each successful response appends, so a repeated response would list its
                    // items twice.
                    mList.addAll(dto.getData());
                    mAdapter.notifyDataSetChanged();
                }else{
                    dismissLoadingDialog();
                    showToast(dto.message);
                    finish();
                }

            }
        });
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        viewModel.requestSalesmanApplyConfirm();

    }

    @OnClick({R.id.btn_aas})
    void onClick(){
        ActivityUtils.to(context,SalesmanPayActivity.class);
    }
}
