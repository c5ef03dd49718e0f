/*
 * Loads the three city lists a picker can show: airport cities, scenic-area cities and hotel
 * cities, each into its own LiveData. Every request goes through RxManage.toHttpCallback with this
 * ViewModel as owner. On success the reply is posted. On failure the default HttpDefaultCallback
 * handling runs first, then an empty DTO is posted, so an observer always gets a value and never
 * null from these paths.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.dto.CityDto;
import com.valrerix.tianhe_share.bean.dto.JiudianCityDao;
import com.valrerix.tianhe_share.bean.dto.SceneryCityDao;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

/**
 * <p>
 * func:城市选择器ViewModel
 */
public class CityPickerViewModel extends BaseViewModel {

    /**
     * getCityLive exposes this one as read-only LiveData, while the other two getters hand out the
     * mutable object.
     */
    private MutableLiveData<CityDto> cityLive=new MutableLiveData<>();
    private MutableLiveData<SceneryCityDao> sceneryCityLive=new MutableLiveData<>();

    private MutableLiveData<JiudianCityDao> JiudianCityLive=new MutableLiveData<>();

    public MutableLiveData<JiudianCityDao> getJiudianCityLive() {
        return JiudianCityLive;
    }

    /**
     * 获取城市列表数据
     */
    public void requestCityListData() {
        // The fixed argument "D" is passed through to getAirportCityList; what it selects is
        // decided there.
        RxManage.toHttpCallback(this, Api.getInstance().getAirportCityList("D"),new HttpDefaultCallback<CityDto>() {
            @Override
            public void onSuccess(CityDto object) {
                cityLive.setValue(object);
            }

            @Override
            public void onFailure(Throwable e) {
                // super.onFailure runs the default failure handling before the empty CityDto is
                // posted. Observers must therefore handle a DTO with no data rather than a null.
                super.onFailure(e);
                cityLive.setValue(new CityDto());
            }
        });
    }

    /**
     * 获取城市列表数据
     */
    public void requestSceneryCityListData() {
        // Takes no filter, and follows the same pattern of posting the reply or an empty
        // SceneryCityDao into sceneryCityLive.
        RxManage.toHttpCallback(this, Api.getInstance().getSceneryCityList(), new HttpDefaultCallback<SceneryCityDao>() {
            @Override
            public void onSuccess(SceneryCityDao object) {
                sceneryCityLive.setValue(object);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                sceneryCityLive.setValue(new SceneryCityDao());
            }
        });
    }

    /**
     * 获取城市列表数据
     */
    public void requestJiudianCityListData(){
        //省份固定为"四川"
        RxManage.toHttpCallback(this, Api.getInstance().getJiudianCityList("四川"), new HttpDefaultCallback<JiudianCityDao>() {
            @Override
            public void onSuccess(JiudianCityDao object) {
                JiudianCityLive.setValue(object);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // Same as above: an empty answer is posted on failure so the hotel city picker can
                // leave its loading state.
                JiudianCityLive.setValue(new JiudianCityDao());
            }
        });
    }


    /**
     * Returns cityLive typed as LiveData, so callers cannot post into it.
     */
    public LiveData<CityDto> getCityLive() {
        return cityLive;
    }


    public MutableLiveData<SceneryCityDao> getSceneryCityLive() {
        return sceneryCityLive;
    }
}
