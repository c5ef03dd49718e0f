/*
 * Loads the TaopiaoBean list for one product and publishes each successful result to a single
 * LiveData.
 */
package com.valrerix.tianhe_share.viewmodel.jingqu;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.TaopiaoBean;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.viewmodel.BaseUserViewModel;

public class TpJingquViewModel extends BaseUserViewModel {
    private MutableLiveData<TaopiaoBean> requestTaopiaoLive = new MutableLiveData<>();

    public MutableLiveData<TaopiaoBean> getRequestTaopiaoLive() {
        return requestTaopiaoLive;
    }


    public void getUserCouponJdJqList(int type,int buyNum,int productId){
        // The API's order is type, productId, buyNum, so the last two arguments are swapped from
        // this method's own signature.
        RxManage.toHttpCallback(this, Api.getInstance().getUserCouponJdJqList(type,productId,buyNum), new HttpDefaultCallback<TaopiaoBean>() {
            @Override
            public void onSuccess(TaopiaoBean bean) {
                requestTaopiaoLive.setValue(bean);

            }
        });

    }
}
