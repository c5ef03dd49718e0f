/*
 * Adapter for the hotel city search results: changeData replaces the shown regions and notifies
 * the list, and getView fills a new or recycled row with the region's Chinese name.
 */
package com.valrerix.tianhe_share.adapter.city.Jiudian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.jiudian.TempJiudianDidianBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results of the hotel city picker; each row shows the region name.
 */
public class JiudianResultListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Owned by the adapter, created at once and never reassigned, so getCount needs no null check.
     */
    private List<TempJiudianDidianBean> mCities = new ArrayList<>();

    public JiudianResultListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Copies the given regions into the adapter's own list and refreshes it.
     */
    public void changeData(List<TempJiudianDidianBean> cities) {
        // Clearing first keeps a result set from mixing with the one before; an empty list empties
        // the view, and a null list makes addAll throw.
        mCities.clear();
        mCities.addAll(cities);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCities.size();
    }

    @Override
    public TempJiudianDidianBean getItem(int i) {
        return mCities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ResultViewHolder viewHolder;
        // The holder is stored in the tag on first inflation and read back when the row is reused.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.cp_item_search_result_listview, viewGroup, false);
            viewHolder = new ResultViewHolder();
            viewHolder.name = view.findViewById(R.id.tv_item_result_listview_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ResultViewHolder) view.getTag();
        }
        viewHolder.name.setText(mCities.get(i).getRegionNameCn());
        return view;
    }

    public static class ResultViewHolder {
        TextView name;
    }
}
