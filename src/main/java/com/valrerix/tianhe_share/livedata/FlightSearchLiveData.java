/*
 * Holds flight-search state as app-wide static LiveData: route type, departure and arrival cities
 * preset to 成都/CTU and 北京/BJS, the search request entity, and passenger type defaulting to adult.
 * clear resets only route type and passenger type.
 */
package com.valrerix.tianhe_share.livedata;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.CityBean;
import com.valrerix.tianhe_share.bean.FlightSearchBean;
import com.valrerix.tianhe_share.common.OrderConstants;
import com.valrerix.tianhe_share.livedata.base.IActiveLiveData;

public class FlightSearchLiveData implements IActiveLiveData {

    /**
     * 出行类型 {@link OrderConstants.RouteType}
     */
    public static final MutableLiveData<OrderConstants.RouteType> routeTypeLive = new MutableLiveData<>();

    /**
     * 从哪到哪
     */
    public static final MutableLiveData<CityBean> fromCityLive = new MutableLiveData<>(new CityBean("成都", "CTU"));
    public static final MutableLiveData<CityBean> arriveCityLive = new MutableLiveData<>(new CityBean("北京", "BJS"));

    /**
     * 航班搜索的请求参数实体
     */
    public static final MutableLiveData<FlightSearchBean> flightSearchLive = new MutableLiveData<>();

    /**
     * 乘客类型 {@link OrderConstants.PassengerType}
     */
    public static final MutableLiveData<OrderConstants.PassengerType> passengerType = new MutableLiveData<>(OrderConstants.PassengerType.ADULT);

    @Override
    public void clear() {
        // The cities and flightSearchLive keep their last values after clear. setValue must run on
        // the main thread, so clear must be called there.
        routeTypeLive.setValue(null);
        passengerType.setValue(OrderConstants.PassengerType.ADULT);
    }
}
