/*
 * Serves the salesman module: balance, profile, cash-out info and detail, paged budget detail,
 * business data, cash-out applications, budget statistics, profit-sharing detail and the bill.
 * Every request goes through RxManage.toHttpCallback with a HttpDefaultCallback whose onSuccess
 * writes the response into one LiveData field, and a getter exposes that field. Only the
 * budget-detail and bill requests also override onFailure. The balance field is not created here
 * but shared through SalesmanLiveData. requestBudgetStatistics and requestBillData read the
 * current user from the inherited getUserLive(), so a user must already be loaded when they are
 * called.
 */
package com.valrerix.tianhe_share.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.FenrunBean;
import com.valrerix.tianhe_share.bean.SalesmanBudgetDetailBean;
import com.valrerix.tianhe_share.bean.SalesmanInfoBean;
import com.valrerix.tianhe_share.bean.TixianBean;
import com.valrerix.tianhe_share.bean.dto.CashOutInfoDto;
import com.valrerix.tianhe_share.bean.dto.DoubleHttpDto;
import com.valrerix.tianhe_share.bean.dto.IntegerHttpDto;
import com.valrerix.tianhe_share.bean.dto.SalesmanBillDto;
import com.valrerix.tianhe_share.bean.dto.SalesmanBudgetDetailDto;
import com.valrerix.tianhe_share.bean.dto.SalesmanBudgetStatisticsDto;
import com.valrerix.tianhe_share.bean.dto.SalesmanBusinessDto;
import com.valrerix.tianhe_share.bean.dto.SalesmanCashOutDetailDto;
import com.valrerix.tianhe_share.bean.dto.SalesmanShareBenefitDto;
import com.valrerix.tianhe_share.bean.page.Page;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.livedata.SalesmanLiveData;
import com.valrerix.tianhe_share.rx.RxManage;

/**
 * @description : 业务员模块
 */
public class SalesmanViewModel extends BaseUserViewModel {
    private MutableLiveData<SalesmanInfoBean> requestSalesmanMoneyLive = new MutableLiveData<>();
    private MutableLiveData<SalesmanBusinessDto> businessLive = new MutableLiveData<>();
    private MutableLiveData<IntegerHttpDto> sendCashOutApplyLive = new MutableLiveData<>();
    private MutableLiveData<CashOutInfoDto> cashOutInfoLive = new MutableLiveData<>();
    private MutableLiveData<SalesmanCashOutDetailDto> cashOutDetailLive = new MutableLiveData<>();
    private MutableLiveData<SalesmanBudgetDetailDto> budgetDetailLive = new MutableLiveData<>();
    /**
     * Points at the static SalesmanLiveData.salesmanMoneyTotalLive instead of a new instance. A
     * balance written by requestSalesmanMoneyData therefore reaches every observer of that shared
     * LiveData, including ones outside this view model, and values set elsewhere show up here too.
     */
    private MutableLiveData<Double> salesmanMoneyTotalLive = SalesmanLiveData.salesmanMoneyTotalLive;
    private MutableLiveData<SalesmanBudgetStatisticsDto> budgetStatisticsLive = new MutableLiveData<>();
    private MutableLiveData<SalesmanShareBenefitDto> shareBenefitLive = new MutableLiveData<>();
    private MutableLiveData<FenrunBean> fenRunBenefitLive = new MutableLiveData<>();
    private MutableLiveData<SalesmanBillDto> billLive = new MutableLiveData<>();


    public MutableLiveData<SalesmanCashOutDetailDto> getCashOutDetailLive() {
        return cashOutDetailLive;
    }

    public MutableLiveData<SalesmanBudgetDetailDto> getBudgetDetailLive() {
        return budgetDetailLive;
    }

    public MutableLiveData<Double> getSalesmanMoneyTotalLive() {
        return salesmanMoneyTotalLive;
    }

    public MutableLiveData<SalesmanBudgetStatisticsDto> getBudgetStatisticsLive() {
        return budgetStatisticsLive;
    }

    public MutableLiveData<SalesmanShareBenefitDto> getShareBenefitLive() {
        return shareBenefitLive;
    }

    public MutableLiveData<FenrunBean> getFenRunBenefitLive() {
        return fenRunBenefitLive;
    }

    public MutableLiveData<SalesmanBillDto> getBillLive() {
        return billLive;
    }

    public void requestSalesmanMoneyData() {
        RxManage.toHttpCallback(this, Api.getInstance().getSalesmanMoney(), new HttpDefaultCallback<DoubleHttpDto>() {
            @Override
            public void onSuccess(DoubleHttpDto doubleHttpBean) {
                // Unwraps the Double from the DoubleHttpDto wrapper, so observers of the shared
                // balance receive the bare amount rather than the response object.
                salesmanMoneyTotalLive.setValue(doubleHttpBean.getData());
            }
        });
    }

    public void requestSalesmanInfo(String salesmanId) {
        RxManage.toHttpCallback(this, Api.getInstance().getSalesmanInfo(salesmanId), new HttpDefaultCallback<SalesmanInfoBean>() {
            @Override
            public void onSuccess(SalesmanInfoBean infoBean) {
                Log.i("lkj", "requestSalesmanInfo   onSuccess:------ " + infoBean.toString());
                // The field named for money receives the full SalesmanInfoBean profile here; the
                // balance itself travels through requestSalesmanMoneyData instead.
                requestSalesmanMoneyLive.setValue(infoBean);
            }
        });
    }

    public void requestCashOutInfo(String cashOutUser) {
        RxManage.toHttpCallback(this, Api.getInstance().getCashOutInfo(cashOutUser), new HttpDefaultCallback<CashOutInfoDto>() {
            @Override
            public void onSuccess(CashOutInfoDto cashOutInfoDto) {
                Log.i("lkj", "onSuccess:--------------- " + cashOutInfoDto.toString());
                cashOutInfoLive.setValue(cashOutInfoDto);
            }
        });
    }

    public void requestCashOutDetail(String salesmanId) {
        RxManage.toHttpCallback(this, Api.getInstance().getCashOutDetail(salesmanId), new HttpDefaultCallback<SalesmanCashOutDetailDto>() {
            @Override
            public void onSuccess(SalesmanCashOutDetailDto dto) {
                cashOutDetailLive.setValue(dto);
            }
        });
    }

    /**
     * Convenience overload that reads pageSize and currPage from the page object. For example, a
     * Page with pageSize 20 on currPage 2 leads to getSalesmanBudgetDetail(20, 2, type, date).
     */
    public void requestBudgetDetail(Page<SalesmanBudgetDetailBean> page, Integer type, String date) {
        requestBudgetDetail(page.getPageSize(), page.getCurrPage(), type, date);
    }

    /**
     * type is a boxed Integer and is handed to the Api unchanged together with date, so a null
     * type or date reaches the request as given.
     */
    public void requestBudgetDetail(int pageSize, int currPage, Integer type, String date) {
        RxManage.toHttpCallback(this, Api.getInstance().getSalesmanBudgetDetail(pageSize, currPage, type, date), new HttpDefaultCallback<SalesmanBudgetDetailDto>() {

            @Override
            public void onFailure(Throwable e) {
                // Calling super first keeps the default HttpDefaultCallback failure handling
                // before the empty result is posted.
                super.onFailure(e);
                // Posting an empty SalesmanBudgetDetailDto means observers are notified when any
                // request ends, not only on success. Without it, a failed page would leave the
                // previous value in place and no change would be signalled.
                budgetDetailLive.setValue(new SalesmanBudgetDetailDto());
            }

            @Override
            public void onSuccess(SalesmanBudgetDetailDto dto) {
                budgetDetailLive.setValue(dto);
            }
        });
    }

    public void requestSalesmanBusinessData() {
        RxManage.toHttpCallback(this, Api.getInstance().getSalesmanBusinessDetail(), new HttpDefaultCallback<SalesmanBusinessDto>() {
            @Override
            public void onSuccess(SalesmanBusinessDto businessDto) {
                businessLive.setValue(businessDto);
            }
        });
    }

    public void sendCashOutApply(String customerNo, String userName, double cashOutMoney, String remark) {
        // TixianBean takes userName before customerNo, the reverse of this method's parameter
        // order, so the two strings change places when the bean is built.
        TixianBean tixianBean = new TixianBean(userName, customerNo, cashOutMoney, remark);
        Log.i("lkj", "sendCashOutApply:tixianBean-------------- " + tixianBean.toString());
        RxManage.toHttpCallback(this, Api.getInstance().sendCashOutApply(tixianBean), new HttpDefaultCallback<IntegerHttpDto>() {
            @Override
            public void onSuccess(IntegerHttpDto bean) {
                sendCashOutApplyLive.setValue(bean);
            }
        });
    }

    public void requestBudgetStatistics() {
        // Reads the salesman id from the inherited current-user LiveData. If it holds no user yet,
        // getValue() returns null and this line throws a NullPointerException before any request
        // is made.
        String salesmanId = getUserLive().getValue().getId();
        RxManage.toHttpCallback(this, Api.getInstance().getSalesmanBudgetStatistics(salesmanId), new HttpDefaultCallback<SalesmanBudgetStatisticsDto>() {
            @Override
            public void onSuccess(SalesmanBudgetStatisticsDto dto) {
                budgetStatisticsLive.setValue(dto);
            }
        });
    }

    public void requestShareBenefitDetail(String budgetId) {
        // Takes the same budgetId as requestSalesmanBenefitDetail but calls a different endpoint:
        // this one yields a FenrunBean into fenRunBenefitLive, while that one yields a
        // SalesmanShareBenefitDto into shareBenefitLive.
        RxManage.toHttpCallback(this, Api.getInstance().getSalesmanShareBenefitDetail(budgetId), new HttpDefaultCallback<FenrunBean>() {
            @Override
            public void onSuccess(FenrunBean bean) {
                fenRunBenefitLive.setValue(bean);
            }
        });
    }

    public void requestSalesmanBenefitDetail(String budgetId) {
        RxManage.toHttpCallback(this, Api.getInstance().getSalesmanBenefitDetail(budgetId), new HttpDefaultCallback<SalesmanShareBenefitDto>() {
            @Override
            public void onSuccess(SalesmanShareBenefitDto bean) {
                shareBenefitLive.setValue(bean);
            }
        });
    }

    /**
     * 获取业务员账单
     */
    public void requestBillData() {
        // Like requestBudgetStatistics, this depends on a loaded user, but here the customer
        // number rather than the id keys the request.
        String customerNo = getUserLive().getValue().getCustomerNo();
        Log.i("lkj", "requestBillData: user.customerNo ------- " + customerNo);
        // The first argument of getSalesmanBill is passed as null, so only the customer number is
        // supplied.
        RxManage.toHttpCallback(this, Api.getInstance().getSalesmanBill(null, customerNo), new HttpDefaultCallback<SalesmanBillDto>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // Mirrors the budget-detail failure path: an empty SalesmanBillDto is posted so
                // observers learn the request ended even when it failed.
                billLive.setValue(new SalesmanBillDto());
            }

            @Override
            public void onSuccess(SalesmanBillDto bean) {
                billLive.setValue(bean);
            }
        });
    }

    /**
     * This getter and the ones below return read-only LiveData, while the earlier getters return
     * MutableLiveData that callers could set directly.
     */
    public LiveData<SalesmanBusinessDto> getBusinessLive() {
        return businessLive;
    }

    public LiveData<CashOutInfoDto> getCashOutInfoLive() {
        return cashOutInfoLive;
    }

    public LiveData<IntegerHttpDto> getSendCashOutApplyLive() {
        return sendCashOutApplyLive;
    }

    public LiveData<SalesmanInfoBean> getRequestSalesmanMoneyLive() {
        return requestSalesmanMoneyLive;
    }
}
