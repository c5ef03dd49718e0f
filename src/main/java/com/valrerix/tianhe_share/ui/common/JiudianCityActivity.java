/*
 * Shows a searchable, letter-indexed list of TempJiudianDidianBean items fetched through
 * CityPickerViewModel, and returns the picked item to the caller. requestData asks the view model,
 * and the LiveData observer passes each response to mHandler. The handler fills and sorts
 * mAllCities through opreatData, then binds the list adapter. Typing filters mAllCities with
 * searchCity into a second, overlaid result list. A click on either list goes to backWithData,
 * which sets RESULT_OK with the bean under KEY_PICKED_CITY and finishes. EmptyView shows the
 * loading, error and empty states.
 */
package com.valrerix.tianhe_share.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.city.Jiudian.JiudianCityListAdapter;
import com.valrerix.tianhe_share.adapter.city.Jiudian.JiudianResultListAdapter;
import com.valrerix.tianhe_share.bean.dto.JiudianCityDao;
import com.valrerix.tianhe_share.bean.jiudian.TempJiudianDidianBean;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.ui.base.BaseNetNoTitleActivity;
import com.valrerix.tianhe_share.utils.PinyinUtils;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.CityPickerViewModel;
import com.valrerix.tianhe_share.widget.SideLetterBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 城市列表
 *
 */
public class JiudianCityActivity extends BaseNetNoTitleActivity<CityPickerViewModel> implements View.OnClickListener
{
    /**
     * 是否隐藏全部城市布局和侧边栏
     */
    public static final Boolean HIDE_ALL_CITY = false;

    /**
     * backWithData returns the picked bean under this extra key, with RESULT_OK.
     */
    public static final String KEY_PICKED_CITY = "picked_city";

    private ListView mListView;
    private JiudianCityListAdapter mCityAdapter;
    private LinearLayout mLeftLayout;
    private LinearLayout mSearchLayout; //全部城市布局
    private SideLetterBar mLetterBar;
    private EditText searchBox;
    private ImageView clearBtn;
    private ViewGroup emptyView;
    private ListView mResultListView;

    private JiudianResultListAdapter mResultAdapter;

    @BindView(R.id.empty_layout)
    EmptyView mEmptyLayout;

    /**
     * Only opreatData fills this list, and it keeps the list sorted. searchCity reads it, so
     * typing before data arrives yields no matches.
     */
    private List<TempJiudianDidianBean> mAllCities = new ArrayList<>();
    private List<TempJiudianDidianBean> mResultCities;
    private String mLocationCity = "成都"; //默认成都

    @Override
    protected int getContentViewId()
    {
        return R.layout.cp_activity_city_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestLocation();
    }

    @Override
    protected CityPickerViewModel initViewModel()
    {
        return ViewModelProviders.of(this).get(CityPickerViewModel.class);
    }

    @Override
    protected void initData()
    {
        requestData();
        mResultAdapter = new JiudianResultListAdapter(this);
    }

    @Override
    protected void initView()
    {
        // The loading state stays until the handler hides the layout or shows an error. Retry
        // reissues the request, and the observer reports the new response the same way.
        mEmptyLayout.showLoadingView();
        mEmptyLayout.setRetryBtnListener(view -> {
            requestData();
        });
        mLeftLayout = findViewById(R.id.left_layout);
        mLeftLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        mListView = findViewById(R.id.listview_all_city);
        mSearchLayout = findViewById(R.id.search_layout);

        TextView letterOverlay = findViewById(R.id.tv_letter_overlay);
        mLetterBar = findViewById(R.id.side_letter_bar);
        mLetterBar.setOverlay(letterOverlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener()
        {
            @Override
            public void onLetterChanged(String letter)
            {
                // The adapter exists only after a successful load, so letters pressed before then
                // are ignored.
                if (mCityAdapter == null)
                {
                    return;
                }
                // The adapter maps the letter to a row in the sorted list, and setSelection
                // scrolls to that row.
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });

        searchBox = findViewById(R.id.et_search);
        searchBox.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // This reads the box rather than s. The watcher uses clearBtn, emptyView and
                // mResultListView, which are only looked up further down, so it relies on no text
                // change happening before those lines run.
                String keyword = searchBox.getText().toString().trim();
                if (TextUtils.isEmpty(keyword))
                {
                    clearBtn.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    mResultListView.setVisibility(View.GONE);
                } else
                {
                    clearBtn.setVisibility(View.VISIBLE);
                    mResultListView.setVisibility(View.VISIBLE);

                    mResultCities = searchCity(keyword);
                    // With no match the result list is hidden and only the empty hint is shown.
                    if (mResultCities == null || mResultCities.size() == 0)
                    {
                        mResultListView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        mResultListView.setVisibility(View.VISIBLE);
                        // The adapter is set again on each match before changeData gives it the
                        // new list.
                        mResultListView.setAdapter(mResultAdapter);
                        emptyView.setVisibility(View.GONE);
                        Log.d(TAG, "getView-" + mResultCities.size());
                        mResultAdapter.changeData(mResultCities);
                    }
                }
            }
        });

        emptyView = findViewById(R.id.empty_view);
        mResultListView = findViewById(R.id.listview_search_result);
        mResultListView.setAdapter(mResultAdapter);
        mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // position indexes the adapter's current result list.
                backWithData(mResultAdapter.getItem(position));
            }
        });

        clearBtn = findViewById(R.id.iv_search_clear);
        clearBtn.setOnClickListener(this);

        // With the flag false, as declared, the search layout and letter bar stay visible.
        if (HIDE_ALL_CITY)
        {
            mSearchLayout.setVisibility(View.GONE);
            mLetterBar.setVisibility(View.GONE);
        }

        viewModel.getJiudianCityLive().observe(this, new Observer<JiudianCityDao>()
        {
            @Override
            public void onChanged(JiudianCityDao cityDao)
            {
                // A code other than SUCCESS_STATUS's goes to the handler as what 0, which shows
                // the error view. A success is sent as what -1 with the dao attached.
                if (cityDao.code == Constants.ResultCode.SUCCESS_STATUS.getCode())
                {
                    Message message = new Message();
                    message.obj = cityDao;
                    message.what = -1;
                    mHandler.sendMessage(message);
                } else
                {
                    mHandler.sendEmptyMessage(0);
                }
            }
        });

    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     * Messages posted from the observer are therefore handled there, where the views are touched.
     */
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 0:
                    mEmptyLayout.showErrorView();
                    break;
                case -1:
                    JiudianCityDao cityDao = (JiudianCityDao) msg.obj;
                    Log.d(TAG, "onResponse-" + cityDao);
                    mEmptyLayout.setVisibility(View.GONE);
                    // The list is built only when the code also equals REGISTER_SUCCESS's code.
                    // Otherwise the empty view is shown.
                    if (Constants.ResultCode.REGISTER_SUCCESS.getCode() == cityDao.code)
                    {
                        opreatData(cityDao.getData());

                        // A new adapter is made on each successful load, wrapping mAllCities
                        // itself rather than a copy.
                        mCityAdapter = new JiudianCityListAdapter(JiudianCityActivity.this, mAllCities);
                        mListView.setAdapter(mCityAdapter);
                        mCityAdapter.setOnCityClickListener(new JiudianCityListAdapter.OnCityClickListener()
                        {
                            @Override
                            public void onCityClick(TempJiudianDidianBean city)
                            {
                                backWithData(city);
                            }

                            @Override
                            public void onLocateClick()
                            {
                            }
                        });
                    } else {
                        mEmptyLayout.showEmptyView();
                    }
            }
        }
    };

    private void opreatData(List<TempJiudianDidianBean> cityList)
    {

        // The list is cleared first, so a retry or a repeated response replaces the entries
        // instead of appending. Each bean gets its full pinyin, the first letter of that pinyin,
        // and the head letters of its Chinese name. searchCity matches against pinyin and
        // headPinyin.
        mAllCities.clear();
        for (int i = 0; i < cityList.size(); i++)
        {
            TempJiudianDidianBean city = cityList.get(i);
            city.pinyin = PinyinUtils.getPingYin(city.getRegionNameCn());
            city.firstPinyin = PinyinUtils.getFirstLetter(city.pinyin);
            city.headPinyin = PinyinUtils.getPinYinHeadChar(city.getRegionNameCn());
            mAllCities.add(city);
            Log.d(TAG, "onResponse-" + i+" --"+city);
        }

        sortCityList(mAllCities);
    }


    /**
     * 按拼音逐字符排序，字符不同时优先比较其汉语拼音，拼音相同时较短的在前
     * @param cityList
     */
    public void sortCityList(List<TempJiudianDidianBean> cityList)
    {
        Collections.sort(cityList, new Comparator<TempJiudianDidianBean>()
        {
            @Override
            public int compare(TempJiudianDidianBean lhs, TempJiudianDidianBean rhs)
            {
                // The comparison runs position by position over the two pinyin strings. For
                // "beijing" against "beihai", the first three characters match. Then 'j' and 'h'
                // differ, and Latin letters have no Hanyu pinyin, so the null check returns 'j' -
                // 'h' = 2 and "beihai" sorts first.
                String lhsPinyin = lhs.getPinyin();
                String rhsPinyin = rhs.getPinyin();
                for (int i = 0; i < lhsPinyin.length() && i < rhsPinyin.length(); i++)
                {
                    char lhsChar = lhsPinyin.charAt(i);
                    char rhsChar = rhsPinyin.charAt(i);
                    if (Character.isSupplementaryCodePoint(lhsChar) || Character.isSupplementaryCodePoint(rhsChar))
                    {
                        i++;
                    }
                    if (lhsChar != rhsChar)
                    {
                        if (Character.isSupplementaryCodePoint(lhsChar) || Character.isSupplementaryCodePoint(rhsChar))
                        {
                            return lhsChar - rhsChar;
                        }
                        String lhsCharPinyin = null;
                        String rhsCharPinyin = null;
                        // For two different Chinese characters, only the first reading of each is
                        // compared. If both readings are equal, the loop moves on to the next
                        // position.
                        if (PinyinHelper.toHanyuPinyinStringArray(lhsChar) != null)
                        {
                            lhsCharPinyin = PinyinHelper.toHanyuPinyinStringArray(lhsChar)[0];
                        }
                        if (PinyinHelper.toHanyuPinyinStringArray(rhsChar) != null)
                        {
                            rhsCharPinyin = PinyinHelper.toHanyuPinyinStringArray(rhsChar)[0];
                        }
                        // 任一字符没有汉语拼音时按字符值比较
                        if (lhsCharPinyin == null || rhsCharPinyin == null)
                        {
                            return lhsChar - rhsChar;
                        }
                        if (!lhsCharPinyin.equals(rhsCharPinyin))
                        {
                            return lhsCharPinyin.compareTo(rhsCharPinyin);
                        }
                    }
                }
                // When every shared position is equal, the shorter pinyin sorts first. For
                // example, "xi" against "xian" gives 2 - 4 = -2.
                return lhsPinyin.length() - rhsPinyin.length();
            }
        });
    }



    /**
     * 城市搜索
     *
     * @param keyword
     */
    private List<TempJiudianDidianBean> searchCity(String keyword)
    {
        // The keyword is matched against the Chinese name, the head letters and the full pinyin,
        // and the matches are re-sorted with the same comparator. Only the head-letter check
        // lowercases the keyword, so with a keyword of "BJ" the check looks for "bj" in
        // headPinyin. contains uses equals, so a bean equal to one already added is skipped.
        List<TempJiudianDidianBean> result = new ArrayList<>();
        if (mAllCities.size() == 0)
        {
            return result;
        }

        for (int i = 0; i < mAllCities.size(); i++)
        {

            TempJiudianDidianBean city = mAllCities.get(i);

            if (result.contains(city))
            {
                continue;
            }
            if ((city.getRegionNameCn() != null && city.getRegionNameCn().contains(keyword)) //搜索城市名
                    || (city.headPinyin != null && (city.headPinyin.contains(keyword.toLowerCase()) || city.headPinyin.contains(keyword.toLowerCase())))  //搜索首字母拼写
                    || (city.pinyin != null && city.pinyin.contains(keyword)))
            {  //搜索全拼
                result.add(city);
                Log.d(TAG, "searchCity-" + city.getRegionNameCn()+"-"+city.headPinyin);
            }

        }
        sortCityList(result);
        Log.d(TAG, "searchCity-" + result.size());
        return result;
    }

    private void requestData()
    {
        viewModel.requestJiudianCityListData();
    }

    private void backWithData(TempJiudianDidianBean city)
    {
        Intent data = new Intent();
        // Passing the bean as an extra requires it to be Serializable or Parcelable.
        data.putExtra(KEY_PICKED_CITY, city);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.iv_search_clear)
        {
            // Setting empty text also fires afterTextChanged, which hides the same views.
            // mResultCities is dropped so no earlier result list is kept.
            searchBox.setText("");
            clearBtn.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            mResultListView.setVisibility(View.GONE);
            mResultCities = null;
            return;
        }
    }

    private void requestLocation()
    {
    }

}
