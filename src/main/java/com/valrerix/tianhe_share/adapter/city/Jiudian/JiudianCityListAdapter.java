/*
 * Backs the hotel city picker list. The constructor puts a located row in front of the given
 * regions and records, for each first pinyin letter, the row where its run begins, so
 * getLetterPosition can send a letter index to that row. getView builds row 0 as the located-city
 * block and every other row as a region item, which shows a letter header when its letter differs
 * from the row above. Taps go to the listener from setOnCityClickListener, and nothing happens
 * while it is null.
 */
package com.valrerix.tianhe_share.adapter.city.Jiudian;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareApplication;
import com.valrerix.tianhe_share.bean.jiudian.TempJiudianDidianBean;
import com.valrerix.tianhe_share.ui.common.JiudianCityActivity;
import com.valrerix.tianhe_share.utils.PinyinUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Hotel city list: row 0 shows the located city, every later row is a region with an optional
 * letter header. Unlike the airport city list there is no hot city row.
 */
public class JiudianCityListAdapter extends BaseAdapter {

    /**
     * Two view types, 0 for the located row and 1 for regions; this must match what
     * getItemViewType returns.
     */
    private static final int VIEW_TYPE_COUNT = 2;
    private Context mContext;
    private List<TempJiudianDidianBean> mCities;
    private LayoutInflater inflater;
    private OnCityClickListener onCityClickListener;

    // 存放存在的汉语拼音首字母和与之对应的列表位置
    private HashMap<String, Integer> letterIndexes = new HashMap<>();

    /**
     * The caller's list is changed and shared by the adapter, so it must be non-null and support
     * add(0, …); a fixed-size list throws here.
     */
    public JiudianCityListAdapter(Context context, List<TempJiudianDidianBean> cities) {
        this.mContext = context;
        this.mCities = cities;
        inflater = LayoutInflater.from(context);

        // The located row is added to the caller's list itself, in front of the sorted regions.
        cities.add(0, new TempJiudianDidianBean("定位", "0"));
        // Only the first row of each run of equal first letters is recorded.
        for (int i = 0; i < cities.size(); i++) {
            // Example first letters [L, A, A, B]: i=0 compares with "" and stores L→0, i=1 stores
            // A→1, i=2 equals A and is skipped, i=3 stores B→3. If a letter comes back after
            // another letter, put overwrites its earlier start.
            String currentStr = PinyinUtils.getFirstLetter(cities.get(i).getPinyin());
            String previewStr = i >= 1 ? PinyinUtils.getFirstLetter(cities.get(i - 1).getPinyin()) : "";
            if (!TextUtils.equals(currentStr, previewStr)) {
                letterIndexes.put(currentStr, i);
            }
        }
    }

    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        // -1 when no region starts with this letter.
        return integer == null ? -1 : integer;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the located row because the constructor inserted it there.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // The located row is inflated anew on every call and its convertView is ignored, so its
        // text is read from APP_ADDRESS each time it is shown.
        if (getItemViewType(position) == 0) {
            view = inflater.inflate(R.layout.cp_view_locate_city, viewGroup, false);
            TextView tvLocatedCity = view.findViewById(R.id.tv_located_city);
            tvLocatedCity.setText(THShareApplication.APP_ADDRESS);
            view.findViewById(R.id.layout_locate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCityClickListener != null) {
                        onCityClickListener.onLocateClick();
                    }
                }
            });
            return view;
        }

        // Type-1 rows only get type-1 convertViews back, so the tag read below is the
        // CityViewHolder set on first inflation.
        CityViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.cp_item_city_listview, viewGroup, false);
            viewHolder = new CityViewHolder();
            viewHolder.letter = view.findViewById(R.id.tv_item_city_listview_letter);
            viewHolder.name = view.findViewById(R.id.tv_item_city_listview_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CityViewHolder) view.getTag();
        }
        // When HIDE_ALL_CITY is set the row is hidden, but binding still goes on below.
        if (JiudianCityActivity.HIDE_ALL_CITY) {
            view.setVisibility(View.GONE);
        }

        viewHolder.name.setText(mCities.get(position).getRegionNameCn());
        String currentLetter = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());
        // position is at least 1 on this path, so position - 1 is valid; row 1 compares with the
        // located row.
        String previousLetter = PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin());
        // The header letter shows only on the first region of each letter.
        if (!TextUtils.equals(currentLetter, previousLetter)) {
            viewHolder.letter.setVisibility(View.VISIBLE);
            viewHolder.letter.setText(currentLetter);
        } else {
            viewHolder.letter.setVisibility(View.GONE);
        }
        // Only the name text takes the tap, not the header letter; the region is read from mCities
        // by the bound position when clicked.
        viewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(mCities.get(position));
                }
            }
        });
        return view;
    }

    /**
     * Keeps a region row's header and name views in the view's tag so reuse skips findViewById.
     */
    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

    /**
     * onCityClick fires for a region name, onLocateClick for the located block.
     */
    public interface OnCityClickListener {
        void onCityClick(TempJiudianDidianBean city);

        void onLocateClick();
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }
}
