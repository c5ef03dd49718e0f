/*
 * Backs a city-picker ListView with three row kinds: row 0 shows the located city, row 1 holds a
 * grid of hot cities, and later rows list cities with a letter header where the first letter
 * changes. The constructor picks hot cities, inserts two placeholder rows at the front of the
 * given list, and builds a map from first letter to row position for jumping by letter. Taps go to
 * one OnCityClickListener, which also gets taps on the located-city row. getifinCities separately
 * checks a saved JSON list of city names and records whether a name matched.
 */
package com.valrerix.tianhe_share.adapter.city;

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
import com.valrerix.tianhe_share.application.THShareApplication;
import com.valrerix.tianhe_share.bean.CityBean;
import com.valrerix.tianhe_share.ui.common.CityPickerActivity;
import com.valrerix.tianhe_share.utils.MyShareUtil;
import com.valrerix.tianhe_share.utils.PinyinUtils;
import com.valrerix.tianhe_share.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class CityListAdapter extends BaseAdapter {


    /**
     * View types 0 (located city), 1 (hot cities) and 2 (normal city row), matching
     * getItemViewType.
     */
    private static final int VIEW_TYPE_COUNT = 3;
    private Context mContext;
    /**
     * Refers to the caller's list itself, so the two placeholders inserted in the constructor also
     * appear in the caller's list.
     */
    private List<CityBean> mCities;// 城市数据
    private List<CityBean> mHotCities = new ArrayList<>();// 热门城市
    private LayoutInflater inflater;
    /**
     * Empty means row 0 falls back to THShareApplication.APP_ADDRESS.
     */
    private String locatedCity = "";
    private OnCityClickListener onCityClickListener;
    private OnCityClickListener onLocateClickListener;

    /**
     * Sized to all rows including the two placeholders; an entry is non-null only at the first row
     * of each letter group.
     */
    private String [] sections; // 存放存在的汉语拼音首字母
    // 存放存在的汉语拼音首字母和与之对应的列表位置
    private HashMap<String, Integer> letterIndexes;


    /**
     * Written by getifinCities: true once a saved entry contains the searched name, false if the
     * last entry checked did not.
     */
    private boolean ifin = true;

    public CityListAdapter(Context context, List<CityBean> cities) {
        this.mContext = context;
        this.mCities = cities;
        inflater = LayoutInflater.from(context);

        // A null list is swapped for a local empty one only here, so mCities stays null and
        // getCount returns 0.
        cities = cities == null ? new ArrayList<CityBean>() : cities;
        for (int i = 0; i < cities.size(); i++) {
            CityBean cityBean = cities.get(i);
            // Every city must have a non-null getIshot value, or this throws; any value other than
            // N counts as hot.
            if (!cityBean.getIshot().equals("N")) {
                mHotCities.add(cityBean);
            }
        }
        Log.d("", "mHotCities-" + mHotCities.size());
        /* 添加我的当前城市数据 */
        cities.add(0, new CityBean("定位","0"));
        /* 添加热门城市 */
        cities.add(1, new CityBean("热门","1"));
        // The size includes the two inserted placeholders, so the positions stored in
        // letterIndexes are ListView row positions.
        int size = cities.size();
        letterIndexes = new HashMap<>();
        sections = new String[size];
        // The list must be sorted by pinyin. If a letter's rows are not adjacent, the later
        // group's start overwrites the earlier one in letterIndexes.
        for(int i=0; i < size; i++){
            // 当前汉语拼音首字母
            String currentStr = PinyinUtils.getFirstLetter(cities.get(i).getPinyin());
            // 上一个汉语拼音首字母，如果不存在为空
            String previewStr = i >= 1 ? PinyinUtils.getFirstLetter(cities.get(i-1).getPinyin()) : "";
            // For example, pinyins beijing, baoding, chengdu at rows 2, 3, 4 store B at row 2 and
            // C at row 4 (B also needs a different letter on row 1).
            if(!TextUtils.equals(currentStr, previewStr)){ // 不在同一个字母下面
                letterIndexes.put(currentStr, i);
                sections[i] = currentStr;
            }
        }
    }

    /**
     * Changes only row 0's text. An empty name brings back the APP_ADDRESS fallback on the next
     * redraw.
     */
    public void updateLocateState(String name) {
        locatedCity = name;
        notifyDataSetChanged();
    }

    /**
     * Returns -1 for a letter that starts no group, so callers must check before scrolling.
     */
    public int getLetterPosition(String letter){
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 0 and 1 each have their own type; every later row is type 2.
        if (position < 2) {
            return position;
        } else {
            return 2;
        }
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
    public CityBean getItem(int i) {
        return mCities == null ? null : mCities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position is used as the id, so ids are not stable across data changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        switch (getItemViewType(position)) {
            case 0:
                // Rows 0 and 1 are inflated fresh on every call and do not reuse the passed view.
                view = inflater.inflate(R.layout.cp_view_locate_city, viewGroup, false);
                ViewGroup layoutLocate = view.findViewById(R.id.layout_locate);

                TextView tvLocatedCity = view.findViewById(R.id.tv_located_city);
                mContext.getSharedPreferences("lg", Context.MODE_PRIVATE).getString("city", "");
                // APP_ADDRESS is shown first and is replaced only when updateLocateState has set a
                // non-empty name.
                tvLocatedCity.setText(THShareApplication.APP_ADDRESS);
                if (!locatedCity.isEmpty()) {
                    tvLocatedCity.setText(locatedCity);
                }
                layoutLocate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onLocateClickListener != null) {
                            onLocateClickListener.onLocateClick();
                        }
                    }
                });
                break;

            case 1:
                view = inflater.inflate(R.layout.cp_view_hot_city, viewGroup, false);
                WrapHeightGridView gridView = view.findViewById(R.id.gridview_hot_city);
                // A new grid adapter over mHotCities is created each time row 1 is drawn.
                gridView.setAdapter(new HotCityGridAdapter(mContext, mHotCities));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (onCityClickListener != null) {
                            // Grid position i indexes mHotCities directly, because that list backs
                            // the grid adapter.
                            onCityClickListener.onCityClick(mHotCities.get(i));
                        }
                    }
                });
                break;

            case 2:
                CityViewHolder viewHolder;
                // Reusing the tag is safe because the ListView only passes back views of the same
                // type, and only type 2 views carry a CityViewHolder tag.
                if (view == null) {
                    view = inflater.inflate(R.layout.cp_item_city_listview, viewGroup, false);
                    viewHolder = new CityViewHolder();
                    viewHolder.letter = view.findViewById(R.id.tv_item_city_listview_letter);
                    viewHolder.name = view.findViewById(R.id.tv_item_city_listview_name);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (CityViewHolder) view.getTag();
                }

                // A static flag from CityPickerActivity; when set, each city row drawn is hidden.
                if (CityPickerActivity.HIDE_ALL_CITY) {
                    view.setVisibility(View.GONE);
                }

                if (position >= 1) {
                    viewHolder.name.setText(mCities.get(position).getCitycname());
                    String currentLetter = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());
                    String previousLetter = position >= 1 ? PinyinUtils.getFirstLetter(mCities.get(position-1).getPinyin()) : "";
                    // The letter header shows only on the first row of a letter group, the same
                    // rule the constructor uses for letterIndexes; chengdu after baoding shows C.
                    if (!TextUtils.equals(currentLetter, previousLetter)) {
                        viewHolder.letter.setVisibility(View.VISIBLE);
                        viewHolder.letter.setText(currentLetter);
                    } else {
                        viewHolder.letter.setVisibility(View.GONE);
                    }
                    // Re-set on every draw so the click uses this call's position, not one left
                    // over from the reused view.
                    viewHolder.name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onCityClick(mCities.get(position));
                            }
                        }
                    });
                }
                break;
        }

        return view;
    }

    /**
     * Caches a city row's letter header and name views in the row's tag.
     */
    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

    /**
     * Both callbacks share one listener object, set through setOnCityClickListener.
     */
    public interface OnCityClickListener {
        void onCityClick(CityBean city);

        void onLocateClick();
    }

    /**
     * The same object serves for city taps and for the located-city row.
     */
    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
        this.onLocateClickListener = onCityClickListener;
    }

    /**
     * Parses the JSON array saved under cityList and collects each entry as text up to and
     * including the first entry that contains name as a substring. For example, Beijing, Shanghai,
     * Guangzhou searched for Shang returns Beijing and Shanghai and sets ifin to true. An empty
     * array returns an empty list and leaves ifin unchanged. A missing or invalid saved value
     * returns null.
     */
    public List<String> getifinCities(Context cx, String name) {
        List<String> myString = new ArrayList<>();

        String cityList = MyShareUtil.getSharedString(cx, "cityList");
        try {
            JSONArray arry = new JSONArray(cityList);
            for (int i = 0; i < arry.length(); i++) {
                myString.add(arry.get(i).toString());
                if (arry.get(i).toString().contains(name)) {
                    ifin = true;
                    break;
                } else {
                    ifin = false;
                }

            }
            return myString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}
