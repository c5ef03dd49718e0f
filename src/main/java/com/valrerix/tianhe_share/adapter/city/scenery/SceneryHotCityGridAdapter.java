package com.valrerix.tianhe_share.adapter.city.scenery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.SceneryCityBean;

import java.util.List;

/**
 * Grid of hot cities shown in the second row of the scenic city list; each cell shows the city name.
 */
public class SceneryHotCityGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<SceneryCityBean> mCities;

    public SceneryHotCityGridAdapter(Context context, List<SceneryCityBean> cities) {
        this.mContext = context;
        this.mCities = cities;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public SceneryCityBean getItem(int i) {
        return mCities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city_grid, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_hot_city_grid_name)).setText(mCities.get(i).getCityname());
        return view;
    }
}
