/*
 * Shows city search results in a ListView, one row per city with the value of getCitycname. The
 * adapter owns its list, and changeData copies new results into it and redraws.
 */
package com.valrerix.tianhe_share.adapter.city;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

public class ResultListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Created once in the constructor and never replaced; changeData only changes its contents.
     */
    private List<CityBean> mCities;

    public ResultListAdapter(Context context) {
        this.mContext = context;
        this.mCities=new ArrayList<>();
    }

    /**
     * A null argument throws in addAll after the list has already been cleared. Passing this
     * adapter's own list leaves it empty, since it is cleared before the copy.
     */
    public void changeData(List<CityBean> cities) {

        mCities.clear();
        mCities.addAll(cities);
        Log.d("BaseActivity", "getView-1-" + mCities.size()+"=-" + cities.size());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Logs on every count query, which the ListView makes often.
        Log.d("BaseActivity", "getView-2-" + mCities.size());
        return mCities.size();
    }

    @Override
    public CityBean getItem(int i) {
        // No bounds check; a position outside the current results throws.
        return mCities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ResultViewHolder viewHolder;
        // Inflates a row and caches its name view in the tag only when there is no view to reuse.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.cp_item_search_result_listview, viewGroup, false);
            viewHolder = new ResultViewHolder();
            viewHolder.name = view.findViewById(R.id.tv_item_result_listview_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ResultViewHolder) view.getTag();
        }
        Log.d("BaseActivity", "getView-3-" + mCities.get(i).getCitycname());
        viewHolder.name.setText(mCities.get(i).getCitycname());

        return view;
    }

    public static class ResultViewHolder {
        TextView name;
    }
}
