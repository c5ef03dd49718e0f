/*
 * Feeds a city picker list with three kinds of row: the located city, a grid of hot cities, and
 * the alphabetical city rows. The constructor picks hot cities out of the given list and inserts
 * two placeholder beans at positions 0 and 1 of that same list. It also records where each run of
 * first letters begins, so getLetterPosition can jump to a section. getView chooses the row kind
 * by position, and taps in any kind go to the single OnCityClickListener set through
 * setOnCityClickListener. updateLocateState stores the located city and redraws.
 */
package com.valrerix.tianhe_share.adapter.city.scenery;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.SceneryCityBean;
import com.valrerix.tianhe_share.ui.common.CityPickerActivity;
import com.valrerix.tianhe_share.utils.MyShareUtil;
import com.valrerix.tianhe_share.utils.PinyinUtils;
import com.valrerix.tianhe_share.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class SceneryCityListAdapter extends BaseAdapter {

    /**
     * The three kinds are the locate row, the hot-city row and the ordinary city row; this count
     * must match the values getItemViewType returns.
     */
    private static final int VIEW_TYPE_COUNT = 3;

    private Context mContext;
    /**
     * This is the caller's list itself, not a copy, and the constructor adds two placeholder
     * entries to it.
     */
    private List<SceneryCityBean> mCities;
    /**
     * Subset of mCities whose names match a fixed set of names, shown in the grid of row 1.
     */
    private List<SceneryCityBean> mHotCities = new ArrayList<>();
    private LayoutInflater inflater;

    /**
     * Stays empty until updateLocateState is called; while it is empty the locate row keeps its
     * layout's own text.
     */
    private String locatedCity = "";

    /**
     * Maps a first letter to the position where the run of that letter starts; it is filled once
     * in the constructor.
     */
    private HashMap<String,Integer> letterIndexes;
    /**
     * Has one slot per row, set only at rows that start a new letter; the other slots stay null.
     */
    private String[] sections;

    private OnCityClickListener onCityClickListener;

    public SceneryCityListAdapter(Context context, List<SceneryCityBean> cities) {
        mContext = context;
        mCities = cities;
        inflater = LayoutInflater.from(context);

        if (cities == null) {
            cities = new ArrayList<>();
        }
        try {
            /**
             * 遍历热门城市
             */
            for (int i = 0; i < cities.size(); i++) {
                SceneryCityBean city = cities.get(i);
                if (city.getCityname() == null) {
                    continue;
                }
                if ((city.getCityname().contains("北京"))
                        | (city.getCityname().contains("成都"))
                        | (city.getCityname().contains("重庆"))
                        | (city.getCityname().contains("上海"))
                        | (city.getCityname().contains("杭州"))
                        | (city.getCityname().contains("厦门"))){
                    mHotCities.add(city);
                }
            }
            Log.d("lkj", "mHotCities-" + mHotCities.size());
            // Inserting at 0 and 1 shifts every real city down by two, which is why
            // getItemViewType treats positions 0 and 1 as special rows.
            cities.add(0, new SceneryCityBean("定位", "0"));
            cities.add(1, new SceneryCityBean("热门", "1"));
            int count = cities.size();
            letterIndexes = new HashMap<String, Integer>();
            sections = new String[count];

            // Example: if rows 2, 3 and 4 have first letters A, A and B, letterIndexes gets A→2
            // and B→4, and sections[3] stays null.
            for (int i = 0; i < count; i++) {
                String currentLetter = PinyinUtils.getFirstLetter(cities.get(i).getPinyin());
                String previousLetter = i >= 1 ? PinyinUtils.getFirstLetter(cities.get(i - 1).getPinyin()) : "";
                if (!TextUtils.equals(currentLetter, previousLetter)) {
                    letterIndexes.put(currentLetter, i);
                    sections[i] = currentLetter;
                }
            }
        } catch (Exception e){
            // Any exception ends the setup early, and whatever was built before it is kept.
            Log.e("lkj", "city list setup failed", e);
        }
    }

    /**
     * Stores the city name and asks the list to redraw, so the locate row shows it on the next
     * getView.
     */
    public void updateLocateState(String city) {
        locatedCity = city;
        notifyDataSetChanged();
    }

    /**
     * 根据字母获取对应的位置
     */
    public int getLetterPosition(String letter) {
        // Returns -1 when no run in the list starts with that letter.
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public SceneryCityBean getItem(int i) {
        return mCities == null ? null : mCities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 gives 0, position 1 gives 1, and position 5 gives 2.
        return position >= 2 ? 2 : position;
    }

    private boolean ifin = true;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                // The locate and hot rows are inflated anew on every call and do not reuse
                // convertView.
                convertView = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
                ViewGroup layoutLocate = (ViewGroup) convertView.findViewById(R.id.layout_locate);
                TextView tvLocated = (TextView) convertView.findViewById(R.id.tv_located_city);
                if (!locatedCity.isEmpty()) {
                    tvLocated.setText(locatedCity);
                }
                layoutLocate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onCityClickListener != null) {
                            onCityClickListener.onLocateClick();
                        }
                    }
                });
                break;
            case 1:
                convertView = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
                WrapHeightGridView gvHotCity = (WrapHeightGridView) convertView.findViewById(R.id.gridview_hot_city);
                // The grid gets its own adapter over mHotCities, and a tapped grid position
                // indexes mHotCities directly.
                gvHotCity.setAdapter(new SceneryHotCityGridAdapter(mContext, mHotCities));
                gvHotCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (onCityClickListener != null) {
                            onCityClickListener.onCityClick(mHotCities.get(position));
                        }
                    }
                });
                break;
            case 2:
                final CityViewHolder viewHolder;
                // Only the ordinary rows reuse convertView, keeping their two text views in a
                // CityViewHolder tag.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
                    viewHolder = new CityViewHolder();
                    viewHolder.letter = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
                    viewHolder.name = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);

                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (CityViewHolder) convertView.getTag();
                }
                // A static flag in the picker screen hides each ordinary row while it is set.
                if (CityPickerActivity.HIDE_ALL_CITY) {
                    convertView.setVisibility(View.GONE);
                }
                if (position >= 1) {
                    // The row text is the city name and the county name joined by a slash.
                    String info = mCities.get(position).getCityname()+"/"+mCities.get(position).getCountyname();
                    viewHolder.name.setText(info);
                    // The letter header shows only when this row's first letter differs from the
                    // row above; at position 2 the row above is the hot-city placeholder.
                    String currentLetter = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());
                    String previousLetter = position >= 1 ? PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin()) : "";
                    if (!TextUtils.equals(currentLetter, previousLetter)) {
                        viewHolder.letter.setVisibility(View.VISIBLE);
                        viewHolder.letter.setText(currentLetter);
                    } else {
                        viewHolder.letter.setVisibility(View.GONE);
                    }
                    viewHolder.name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onCityClickListener != null) {
                                // position is final, so the handler reports the city at this row's
                                // position at the time of the tap.
                                onCityClickListener.onCityClick(mCities.get(position));
                            }
                        }
                    });
                }
                break;
        }

        return convertView;
    }

    /**
     * Reads the saved "cityList" JSON array and copies its entries in order, up to and including
     * the first one that contains cityname. It sets ifin true if such an entry is found and false
     * otherwise. Example: ["A","B","C"] with cityname "B" returns [A, B] and sets ifin true. An
     * empty array returns an empty list and leaves ifin as it was, and any parse failure returns
     * null.
     */
    public List<String> getifinCities(Context context,String cityname){
        List<String> cityList = new ArrayList<>();
        String string = MyShareUtil.getSharedString(context, "cityList");
        try {
            JSONArray jsonArray = new JSONArray(string);
            for (int i = 0; i < jsonArray.length(); i++) {
                cityList.add(jsonArray.get(i).toString());
                if (jsonArray.get(i).toString().contains(cityname)){
                    ifin = true;
                    break;
                }else {
                    ifin = false;
                }
            }
            return cityList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Held in a row's tag, so recycled rows skip findViewById.
     */
    public static class CityViewHolder {
        TextView name;
        TextView letter;
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        onCityClickListener = listener;
    }

    /**
     * onCityClick fires for a tap on the hot grid or on an ordinary row; onLocateClick fires for a
     * tap on the locate row.
     */
    public interface OnCityClickListener {

        public void onCityClick(SceneryCityBean city);

        public void onLocateClick();
    }

}
