/*
 * Shares the salesperson's money total as static LiveData. clear sets it to null, so observers
 * must handle a null total.
 */
package com.valrerix.tianhe_share.livedata;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.livedata.base.IActiveLiveData;

public class SalesmanLiveData implements IActiveLiveData {

    public static final MutableLiveData<Double> salesmanMoneyTotalLive = new MutableLiveData<>();

    @Override
    public void clear() {
        salesmanMoneyTotalLive.setValue(null);
    }
}
