/*
 * Generic grid adapter that shows one text cell per item, taking each cell's label from the name
 * function the subclass passes in. Subclasses only choose the item type and the getter that turns
 * an item into its label, so every grid built on it shares the same layout and binding.
 */
package com.valrerix.tianhe_share.adapter.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrerix.tianhe_share.R;
import java.util.List;
import java.util.function.Function;

/**
 * Grid of hot cities shown in the second row of a city list; each cell shows the city's name.
 */
public class CityNameGridAdapter<T> extends BaseAdapter {

    /**
     * Used only to get a LayoutInflater when a cell has to be inflated.
     */
    private Context mContext;
    private List<T> mCities;
    /**
     * Maps an item to the label its cell shows.
     */
    private Function<T, String> mName;

    protected CityNameGridAdapter(Context context, List<T> cities, Function<T, String> name) {
        this.mContext = context;
        this.mCities = cities;
        this.mName = name;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView have no such check and need a non-null
        // list.
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public T getItem(int i) {
        return mCities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled cell is reused as it is; the label is set again on every call, so no earlier
        // name remains.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city_grid, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_hot_city_grid_name)).setText(mName.apply(mCities.get(i)));
        return view;
    }
}
