package com.valrerix.tianhe_share.adapter.city.scenery;

import android.content.Context;

import com.valrerix.tianhe_share.adapter.city.CityNameGridAdapter;
import com.valrerix.tianhe_share.bean.SceneryCityBean;

import java.util.List;

/**
 * Grid of hot cities shown in the second row of the scenic city list; each cell shows the city name.
 */
public class SceneryHotCityGridAdapter extends CityNameGridAdapter<SceneryCityBean> {

    public SceneryHotCityGridAdapter(Context context, List<SceneryCityBean> cities) {
        super(context, cities, SceneryCityBean::getCityname);
    }
}
