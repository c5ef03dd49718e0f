/*
 * Feeds the scenic area detail screen. It fetches an area's details by string id, fetches area
 * info by a set of numeric ids, and loads the TaopiaoBean list for a product. Each request
 * publishes its success result to a dedicated LiveData. The two info requests pass failures on to
 * the default handling unchanged.
 */
package com.valrerix.tianhe_share.viewmodel.jingqu;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.TaopiaoBean;
import com.valrerix.tianhe_share.bean.jingqu.JingquInfoBean;
import com.valrerix.tianhe_share.bean.jingqu.JingquXqBean;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.viewmodel.BaseUserViewModel;

public class JingquDetailsViewModel extends BaseUserViewModel {

    private MutableLiveData<JingquXqBean> jingquXqLive = new MutableLiveData<>();

    private MutableLiveData<JingquInfoBean>requestJingquHomeMoneyLive=new MutableLiveData<>();

    private MutableLiveData<TaopiaoBean> requestTaopiaoLive = new MutableLiveData<>();

    public MutableLiveData<TaopiaoBean> getRequestTaopiaoLive() {
        return requestTaopiaoLive;
    }

    public MutableLiveData<JingquInfoBean> getRequestJingquHomeMoneyLive() {
        return requestJingquHomeMoneyLive;
    }

    public MutableLiveData<JingquXqBean> getJingquXqLive() {
        return jingquXqLive;
    }

    /**
     * 请求景区详情信息
     * @param id  景区id
     */
    public void requestJingquInfo(String id){
        RxManage.toHttpCallback(this, Api.getInstance().getJingquDetailsInfo(id), new HttpDefaultCallback<JingquXqBean>() {

            @Override
            public void onSuccess(JingquXqBean jingquXqBean) {
                jingquXqLive.setValue(jingquXqBean);
            }

            @Override
            public void onFailure(Throwable e) {
                // Overriding only to call super leaves the default failure behaviour in place.
                super.onFailure(e);
            }
        });

    }
    /**
     * This overload takes numeric ids and writes to requestJingquHomeMoneyLive, not jingquXqLive,
     * so observers of the string-id overload are not notified.
     */
    public void requestJingquInfo(int CID,int type,int scenicId,int cityId) {
        RxManage.toHttpCallback(this, Api.getInstance().getJingquInfo(CID,type,scenicId,cityId), new HttpDefaultCallback<JingquInfoBean>() {


            @Override
            public void onSuccess(JingquInfoBean bean) {


                requestJingquHomeMoneyLive.setValue(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }




    public void getUserCouponJdJqList(int type,int buyNum,int productId){
        // The API takes productId before buyNum, so the last two arguments are swapped relative to
        // this method's own signature. Callers still pass buyNum second.
        RxManage.toHttpCallback(this, Api.getInstance().getUserCouponJdJqList(type,productId,buyNum), new HttpDefaultCallback<TaopiaoBean>() {
            @Override
            public void onSuccess(TaopiaoBean bean) {
                requestTaopiaoLive.setValue(bean);

            }
        });

    }

}
