/*
 * Backs the hotel screens. It loads a paged hotel list for a city and date range, loads one
 * hotel's details for a date range, and fetches the TaopiaoBean list. Each success goes to its own
 * LiveData. The selected date and cabin class are held in static LiveData, so every instance, and
 * every screen holding one, reads and changes the same two values for the life of the process.
 */
package com.valrerix.tianhe_share.viewmodel.jingqu;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.TaopiaoBean;
import com.valrerix.tianhe_share.bean.jiudian.JiudianDetailsBean;
import com.valrerix.tianhe_share.bean.jiudian.JiudianListBean;
import com.valrerix.tianhe_share.common.OrderConstants;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.viewmodel.BaseUserViewModel;

import java.util.Date;

public class JiudianViewModel extends BaseUserViewModel {
    /**
     * Because this field is static, its value is not released when a view model instance is
     * cleared.
     */
    private static MutableLiveData<Date> fromDateLive = new MutableLiveData<>();
    private static MutableLiveData<OrderConstants.CabinClass> cabinLive = new MutableLiveData<>();
    private MutableLiveData<JiudianListBean> requestJiudianListLive = new MutableLiveData<>();
    private MutableLiveData<JiudianDetailsBean> requestJiudianDetailsLive = new MutableLiveData<>();

    private MutableLiveData<TaopiaoBean> requestTaopiaoLive = new MutableLiveData<>();

    public MutableLiveData<Date> getFromDateLive() {
        return fromDateLive;
    }

    public MutableLiveData<OrderConstants.CabinClass> getCabinLive() {
        return cabinLive;
    }

    public MutableLiveData<TaopiaoBean> getRequestTaopiaoLive() {
        return requestTaopiaoLive;
    }

    public MutableLiveData<JiudianDetailsBean> getRequestJiudianDetailsLive() {
        return requestJiudianDetailsLive;
    }

    public MutableLiveData<JiudianListBean> getRequestJiudianListLive() {
        return requestJiudianListLive;
    }

    /**
     * Dates are passed as strings in whatever format the caller supplies, and pageNum and limit go
     * straight to the server. Each page replaces the previous list value rather than being
     * appended to it.
     */
    public void requestJingquList(String cityID, String fromDate, String toDate, int pageNum, int limit) {

        RxManage.toHttpCallback(this, Api.getInstance().getJiudianList(cityID, fromDate, toDate, pageNum, limit), new HttpDefaultCallback<JiudianListBean>() {

            @Override
            public void onSuccess(JiudianListBean jiudianListBean) {

                requestJiudianListLive.setValue(jiudianListBean);
            }
        });
    }

    /**
     * Only the latest details result is kept; a second call overwrites the first when its response
     * arrives.
     */
    public void requestJingquDetails(String hotelId, String fromDate, String toDate) {

        RxManage.toHttpCallback(this, Api.getInstance().getJiudianDetails(hotelId, fromDate, toDate), new HttpDefaultCallback<JiudianDetailsBean>() {

            @Override
            public void onSuccess(JiudianDetailsBean jiudianDetailsBean) {

                requestJiudianDetailsLive.setValue(jiudianDetailsBean);

            }
        });
    }




    public void getUserCouponJdJqList(int type,int buyNum,int productId){
        // productId and buyNum swap places here to fit the API's parameter order.
        RxManage.toHttpCallback(this, Api.getInstance().getUserCouponJdJqList(type,productId,buyNum), new HttpDefaultCallback<TaopiaoBean>() {
            @Override
            public void onSuccess(TaopiaoBean bean) {
                requestTaopiaoLive.setValue(bean);

            }
        });

    }
}
