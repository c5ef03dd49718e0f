/*
 * Shows search results as a plain list of city names. changeData replaces the held cities with the
 * entries of the given list and redraws. getView reuses rows through a ResultViewHolder tag, so
 * each bind only sets the name text.
 */
package com.valrerix.tianhe_share.adapter.city.scenery;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.SceneryCityBean;

import java.util.ArrayList;
import java.util.List;

public class SceneryResultListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Owned by the adapter; changeData refills it rather than keeping the caller's list.
     */
    private List<SceneryCityBean> mCities = new ArrayList<>();

    public SceneryResultListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Clearing before adding makes each call a full replacement; a null argument would throw from
     * addAll after the clear.
     */
    public void changeData(List<SceneryCityBean> cities) {

        mCities.clear();

        mCities.addAll(cities);

        Log.d("BaseActivity", "getView-1-" + mCities.size() + "=-" + cities.size());

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        Log.d("BaseActivity", "getView-2-" + mCities.size());
        return mCities.size();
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final ResultViewHolder viewHolder;
        // A fresh row is inflated only when there is none to reuse; otherwise its tagged holder
        // supplies the text view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cp_item_search_result_listview, viewGroup, false);
            viewHolder = new ResultViewHolder();
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_item_result_listview_name);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ResultViewHolder) convertView.getTag();
        }
        Log.d("BaseActivity", "getView-3-" + mCities.get(i).getCityname());
        viewHolder.name.setText(mCities.get(i).getCityname());
        return convertView;
    }

    public static class ResultViewHolder {
        TextView name;
    }

}
