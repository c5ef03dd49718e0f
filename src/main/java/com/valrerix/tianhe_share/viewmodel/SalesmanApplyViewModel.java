/*
 * Serves the salesman application screen with two independent requests, one loading the
 * constitution list and one confirming the application. Each posts its successful reply to its own
 * LiveData and posts nothing on failure.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.ConstitutionListDto;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

public class SalesmanApplyViewModel extends BaseUserViewModel {

    private MutableLiveData<BaseHttpDto> confirmSalesmanLive = new MutableLiveData<>();
    private MutableLiveData<ConstitutionListDto> constitutionListLive = new MutableLiveData<>();

    public MutableLiveData<BaseHttpDto> getConfirmSalesmanLive() {
        return confirmSalesmanLive;
    }

    public MutableLiveData<ConstitutionListDto> getConstitutionListLive() {
        return constitutionListLive;
    }

    /**
     * Sends the confirmation with no arguments from this class and posts the reply to
     * confirmSalesmanLive.
     */
    public void requestSalesmanApplyConfirm() {
        RxManage.toHttpCallback(this, Api.getInstance().confirmSalesApply(),
                new HttpDefaultCallback<BaseHttpDto>() {
                    @Override
                    public void onSuccess(BaseHttpDto data) {
                        confirmSalesmanLive.setValue(data);
                    }
                });
    }

    /**
     * Loads the constitution entries into constitutionListLive.
     */
    public void requestSalesmanConstitutionData() {
        RxManage.toHttpCallback(this, Api.getInstance().getSalesmanConstitution(),
                new HttpDefaultCallback<ConstitutionListDto>() {
                    @Override
                    public void onSuccess(ConstitutionListDto data) {
                        constitutionListLive.setValue(data);
                    }
                });
    }
}
