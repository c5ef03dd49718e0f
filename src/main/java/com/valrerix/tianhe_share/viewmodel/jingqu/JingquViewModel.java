/*
 * Serves the scenic area purchase flow. It loads area info, lists the orders payable by the scenic
 * pay card, submits a pay-card payment, and fetches the TaopiaoBean list. Every request runs
 * through RxManage.toHttpCallback and writes its success result into one LiveData. Payment
 * responses are split between wechatPayTokenLive and aliPayTokenLive according to the order's pay
 * type. The order list query takes the customer number from the base view model's user, so that
 * user must be loaded first.
 */
package com.valrerix.tianhe_share.viewmodel.jingqu;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.PayCardOrderBean;
import com.valrerix.tianhe_share.bean.SceneryOrderListBean;
import com.valrerix.tianhe_share.bean.TaopiaoBean;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.bean.jingqu.JingquInfoBean;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.http.api.CustomApi;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.viewmodel.BaseUserViewModel;

public class JingquViewModel extends BaseUserViewModel {


    private MutableLiveData<JingquInfoBean> requestJingquHomeMoneyLive = new MutableLiveData<>();

    //景区订单列表
    private MutableLiveData<SceneryOrderListBean> sceneryOrderList = new MutableLiveData<>();
    //支付卡订单
    private MutableLiveData<StringHttpDto> wechatPayTokenLive = new MutableLiveData<>();
    /**
     * Receives the payment response when the order's pay type is 0. wechatPayTokenLive receives it
     * for pay type 1.
     */
    private MutableLiveData<StringHttpDto> aliPayTokenLive = new MutableLiveData<>();

    private MutableLiveData<TaopiaoBean> requestTaopiaoLive = new MutableLiveData<>();

    public MutableLiveData<TaopiaoBean> getRequestTaopiaoLive() {
        return requestTaopiaoLive;
    }

    public MutableLiveData<StringHttpDto> getWechatPayTokenLive() {
        return wechatPayTokenLive;
    }

    public MutableLiveData<StringHttpDto> getAliPayTokenLive() {
        return aliPayTokenLive;
    }

    public MutableLiveData<SceneryOrderListBean> getSceneryOrderList() {
        return sceneryOrderList;
    }

    public MutableLiveData<JingquInfoBean> getRequestJingquHomeMoneyLive() {
        return requestJingquHomeMoneyLive;
    }

    /**
     * Same request as the numeric overload in JingquDetailsViewModel. Here failures get only the
     * default handling, with no override.
     */
    public void requestJingquInfo(int CID,int type,int scenicId,int cityId) {
        RxManage.toHttpCallback(this, Api.getInstance().getJingquInfo(CID,type,scenicId,cityId), new HttpDefaultCallback<JingquInfoBean>() {


            @Override
            public void onSuccess(JingquInfoBean bean) {


                requestJingquHomeMoneyLive.setValue(bean);
            }
        });
    }


    /**
     * 景区支付卡获取景区可购订单列表（使用当前用户的客户编码）
     * @param customerNo 客户编码
     */
    public void getSceneryOrderList(String customerNo) {

        // An empty user LiveData throws here, before any request is sent.
        String customerNo1 = getUserLive().getValue().getCustomerNo();

        RxManage.toHttpCallback(this, Api.getInstance().getSceneryOrderList(customerNo1), new HttpDefaultCallback<SceneryOrderListBean>() {
            @Override
            public void onSuccess(SceneryOrderListBean listBean) {
                sceneryOrderList.setValue(listBean);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);

                e.toString();

            }
        });

    }
    //完成支付卡支付
    public void payCardOrder(PayCardOrderBean payCardOrderBean) {
        // Throws a NullPointerException when UserLiveData holds no user, which stops the payment
        // before it is sent.
        String userId = UserLiveData.userLive.getValue().getId();
        RxManage.toHttpCallback(this, CustomApi.getInstance().payCardOrder(payCardOrderBean), new HttpDefaultCallback<StringHttpDto>() {
            @Override
            public void onSuccess(StringHttpDto stringHttpDto) {
                // The request's own payType picks the target: 1 goes to wechatPayTokenLive and 0
                // to aliPayTokenLive. Any other value leaves both untouched, so that response
                // reaches no observer.
                if(payCardOrderBean.getPayType()==1){
                    wechatPayTokenLive.setValue(stringHttpDto);

                }else
                if(payCardOrderBean.getPayType()==0){
                    aliPayTokenLive.setValue(stringHttpDto);
                }

            }

        });
    }

    public void getUserCouponJdJqList(int type,int buyNum,int productId){
        // As in the other view models, productId and buyNum swap places to match the API's
        // parameter order.
        RxManage.toHttpCallback(this, Api.getInstance().getUserCouponJdJqList(type,productId,buyNum), new HttpDefaultCallback<TaopiaoBean>() {
            @Override
            public void onSuccess(TaopiaoBean bean) {
                requestTaopiaoLive.setValue(bean);

            }
        });

    }
}
