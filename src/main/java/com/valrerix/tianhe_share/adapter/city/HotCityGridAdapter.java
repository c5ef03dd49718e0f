package com.valrerix.tianhe_share.adapter.city;

import android.content.Context;

import com.valrerix.tianhe_share.bean.CityBean;

import java.util.List;

/**
 * Grid of hot cities shown in the second row of the city list; each cell shows the city name.
 */
public class HotCityGridAdapter extends CityNameGridAdapter<CityBean> {

    public HotCityGridAdapter(Context context, List<CityBean> cities) {
        super(context, cities, CityBean::getCitycname);
    }
}
