/*
 * Holds the chosen departure date and cabin class for a flight search in static LiveData. Every
 * instance of this ViewModel, and so every screen that creates one, reads and writes the same two
 * values.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.common.OrderConstants;

import java.util.Date;

/**
 * <p>
 * func:机票搜索 ViewModel
 */
public class FlightSearchViewModel extends BaseViewModel {

    private static MutableLiveData<Date> fromDateLive = new MutableLiveData<>();
    private static MutableLiveData<OrderConstants.CabinClass> cabinLive = new MutableLiveData<>();

    public MutableLiveData<Date> getFromDateLive() {
        return fromDateLive;
    }

    public MutableLiveData<OrderConstants.CabinClass> getCabinLive() {
        return cabinLive;
    }

}
