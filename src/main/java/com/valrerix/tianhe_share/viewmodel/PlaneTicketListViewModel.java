/*
 * Runs flight searches for the ticket list screen. Its two methods send the same route, trip type,
 * dates, traveler count and cabin parameters to two endpoints, one for the flight list and one for
 * the calendar, and post the replies to flightLive and flightCalendarLive. The two methods handle
 * failure differently.
 */
package com.valrerix.tianhe_share.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.FlghtCalendarBean;
import com.valrerix.tianhe_share.bean.dto.FlightListDto;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.utils.LogUtils;

public class PlaneTicketListViewModel extends BaseUserViewModel {

    MutableLiveData<FlightListDto> flightLive = new MutableLiveData<>();
    MutableLiveData<FlghtCalendarBean> flightCalendarLive = new MutableLiveData<>();

    public MutableLiveData<FlghtCalendarBean> getFlightCalendarLive() {
        return flightCalendarLive;
    }

    public MutableLiveData<FlightListDto> getFlightLive() {
        return flightLive;
    }

    /**
     * On success the reply is posted. On failure an empty FlightListDto is posted, so an observer
     * also gets a value for a failed search and can tell it apart by the empty object.
     */
    public void requestFlightData(String departureCity, String arrivalCity, int tripType, String departureTime, String returnTime, int numberOfTravelers, String cabinType){
        RxManage.toHttpCallback(this, Api.getInstance().flightSearch(departureCity,arrivalCity,tripType,departureTime,returnTime,numberOfTravelers,cabinType),
                new HttpDefaultCallback<FlightListDto>() {
                    @Override
                    public void onSuccess(FlightListDto data) {
                        Log.i("lkj", "机票查询成功");
                        flightLive.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // super runs first, so the default failure handling happens before the
                        // empty result reaches observers.
                        super.onFailure(error);
                        Log.i("lkj", "机票查询失败");
                        flightLive.setValue(new FlightListDto());
                    }
                });
    }
    /**
     * Takes the same parameters as requestFlightData but calls the calendar endpoint.
     */
    public void requestFlightCalendar(String departureCity, String arrivalCity, int tripType, String departureTime, String returnTime, int numberOfTravelers, String cabinType){
        RxManage.toHttpCallback(this, Api.getInstance().flightCalendarSearch(departureCity,arrivalCity,tripType,departureTime,returnTime,numberOfTravelers,cabinType),
        new HttpDefaultCallback<FlghtCalendarBean>() {
            @Override
            public void onSuccess(FlghtCalendarBean data) {
                flightCalendarLive.setValue(data);
            }

            @Override
            public void onFailure(Throwable error) {
                // On failure only the error text is logged: super.onFailure is not called, so the
                // default failure handling is skipped, and flightCalendarLive keeps its previous
                // value.
                LogUtils  .i("onFailure: " +error.toString());
            }
        });
    }

}
