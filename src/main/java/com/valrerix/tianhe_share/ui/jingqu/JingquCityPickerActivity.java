/*
 * Shows a pinyin-sorted list of scenic-area cities loaded through CityPickerViewModel, lets the
 * user search it, and returns the chosen city to the caller as an activity result. The view
 * model's LiveData result is passed through mHandler, which fills mAllCities via opreatData and
 * builds the list adapter. Until then mEmptyLayout shows a loading, empty or error state with a
 * retry button. Typing in the search box filters mAllCities through searchCity into a separate
 * result list. Tapping a city in either list ends in backWithData.
 */
package com.valrerix.tianhe_share.ui.jingqu;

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
import com.valrerix.tianhe_share.adapter.city.scenery.SceneryCityListAdapter;
import com.valrerix.tianhe_share.adapter.city.scenery.SceneryResultListAdapter;
import com.valrerix.tianhe_share.bean.SceneryCityBean;
import com.valrerix.tianhe_share.bean.dto.SceneryCityDao;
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
 * 景区城市列表界面，可以实现城市的选择和搜索
 */
public class JingquCityPickerActivity extends BaseNetNoTitleActivity<CityPickerViewModel> implements View.OnClickListener {
    /**
     * Extra key under which backWithData stores the picked SceneryCityBean; the caller reads the
     * result with the same key.
     */
    public static final String KEY_PICKED_CITY = "picked_city";

    /**
     * When true, initView hides the search bar and the side letter bar; as false both stay
     * visible.
     */
    public static final Boolean HIDE_ALL_CITY = false;

    private LinearLayout mLeftLayout;
    private SideLetterBar mLetterBar;  //列表右侧字母

    private ListView mListView;   //城市列表
    private SceneryCityListAdapter mCityAdapter;

    private LinearLayout mSearchLayout;
    private EditText searchBox;
    private ImageView clearBtn;       //清空搜索框
    private ViewGroup emptyView;      //搜索无结果显示

    private ListView mResultListView;   //搜索结果列表
    private SceneryResultListAdapter mResultAdapter;

    /**
     * Full city list, filled by opreatData and sorted by sortCityList; it is the source for both
     * the main adapter and searchCity.
     */
    private List<SceneryCityBean> mAllCities = new ArrayList<>();
    /**
     * Latest search result; set to null when the clear button is pressed.
     */
    private List<SceneryCityBean> mResultCities;
    private String mLocationCity = "成都";

    @BindView(R.id.empty_layout)
    EmptyView mEmptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestLocation();
    }

    /**
     * Rebuilds mAllCities from the server list, giving each bean its full pinyin, the first letter
     * of that pinyin and the head characters of its name, which the sort and the search rely on.
     * Clearing first keeps a repeated load from duplicating cities.
     */
    private void opreatData(List<SceneryCityBean> list) {
        mAllCities.clear();
        for (int i = 0; i < list.size(); i++) {
            SceneryCityBean bean = list.get(i);
            bean.pinyin = PinyinUtils.getPingYin(bean.getCityname());
            bean.firstPinyin = PinyinUtils.getFirstLetter(bean.pinyin);
            bean.headPinyin = PinyinUtils.getPinYinHeadChar(bean.getCityname());
            mAllCities.add(bean);
        }
        sortCityList(mAllCities);
    }

    /**
     * Sorts in place by each bean's pinyin string. Characters are compared in pairs. Equal ones
     * are skipped. A pair where either character is not Chinese (pinyin4j returns null for it) is
     * ordered by char code. Two Chinese characters are ordered by their first pinyin reading, and
     * the loop moves on when those readings match.
     */
    public void sortCityList(List<SceneryCityBean> data) {
        Collections.sort(data, new Comparator<SceneryCityBean>() {
            @Override
            public int compare(SceneryCityBean lhs, SceneryCityBean rhs) {

                String s1 = lhs.getPinyin();
                String s2 = rhs.getPinyin();

                for (int i = 0; i < s1.length() && i < s2.length(); i++) {
                    int lhsc = s1.charAt(i);
                    int rhsc = s2.charAt(i);
                    //判断是否是辅助平面（超过16位）
                    if (Character.isSupplementaryCodePoint(lhsc) || Character.isSupplementaryCodePoint(rhsc))
                        i++;
                    if (lhsc == rhsc)
                        continue;
                    if (Character.isSupplementaryCodePoint(lhsc) || Character.isSupplementaryCodePoint(rhsc)) {
                        return lhsc - rhsc;
                    }
                    //判断是否是中文
                    String[] lhsT = PinyinHelper.toHanyuPinyinStringArray((char) lhsc);
                    String[] rhsT = PinyinHelper.toHanyuPinyinStringArray((char) rhsc);
                    String rhsF = (rhsT == null) ? null : PinyinHelper.toHanyuPinyinStringArray((char) rhsc)[0];
                    String lhsF = (lhsT == null) ? null : PinyinHelper.toHanyuPinyinStringArray((char) lhsc)[0];
                    if (lhsF == null || rhsF == null) {
                        // Example: "beijing" and "baoding" first differ at index 1, 'e' (101) and
                        // 'a' (97). Neither has a pinyin reading, so 4 is returned and baoding
                        // sorts first.
                        return lhsc - rhsc;   //非中文则按字符码比较
                    }
                    //均为中文则比较拼音，相同则继续比较下一个字符
                    if (!lhsF.equals(rhsF)) {
                        return lhsF.compareTo(rhsF);
                    }
                }
                // All shared positions match, so the shorter string sorts first: "xian" and
                // "xiangyang" give 4 - 9 = -5, putting xian ahead.
                return s1.length() - s2.length();
            }
        });
    }

    @Override
    protected void initData() {
        // The city list comes back later through the LiveData observed in initView, not as a
        // return value.
        requestData();   //请求网络获取城市列表数据并判断解析
        mResultAdapter = new SceneryResultListAdapter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.cp_activity_city_list;
    }

    @Override
    protected CityPickerViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CityPickerViewModel.class);
    }

    @Override
    protected void initView() {
        // The loading state stays until mHandler hides the layout or switches it to the empty or
        // error view. Retry simply sends the request again.
        mEmptyLayout.showLoadingView();
        mEmptyLayout.setRetryBtnListener(v -> {
            requestData();
        });
        mLeftLayout = (LinearLayout) findViewById(R.id.left_layout);
        mLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListView = (ListView) findViewById(R.id.listview_all_city);
        mSearchLayout = (LinearLayout) findViewById(R.id.search_layout);

        TextView mLetterTv = (TextView) findViewById(R.id.tv_letter_overlay);
        mLetterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        mLetterBar.setOverlay(mLetterTv);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                //滑动时，被选中的字母改变的时候，相应的城市列表要改变
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });

        searchBox = (EditText) findViewById(R.id.et_search);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the box itself and trims it, so a keyword made only of spaces counts as
                // empty and hides the clear button, the empty hint and the results.
                String keyword = searchBox.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    clearBtn.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    mResultListView.setVisibility(View.GONE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                    mResultListView.setVisibility(View.VISIBLE);
                    //根据输入的关键字查找数据源中的数据，显示到mResultListView中去
                    mResultCities = searchCity(keyword);

                    // A search with no match shows the empty hint and hides the result list, so
                    // the previous results cannot be seen or tapped.
                    if (mResultCities == null || mResultCities.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        mResultListView.setVisibility(View.GONE);
                    } else {
                        mResultListView.setVisibility(View.VISIBLE);
                        mResultListView.setAdapter(mResultAdapter);
                        emptyView.setVisibility(View.GONE);

                        Log.d(TAG, "getView-" + mResultCities.size());
                        // changeData gives the new list to the same adapter the item click
                        // listener reads from, so a tap resolves against the current results.
                        mResultAdapter.changeData(mResultCities);
                    }
                }
            }
        });

        // These views are assigned after the text watcher is added. The watcher only runs on later
        // edits, and by then they are set.
        emptyView = (ViewGroup) findViewById(R.id.empty_view);
        mResultListView = (ListView) findViewById(R.id.listview_search_result);
        mResultListView.setAdapter(mResultAdapter);
        mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击搜索出来的结果之后返回一个result
                backWithData(mResultAdapter.getItem(position));
            }
        });

        clearBtn = (ImageView) findViewById(R.id.iv_search_clear);
        clearBtn.setOnClickListener(this);

        if (HIDE_ALL_CITY) {
            mSearchLayout.setVisibility(View.GONE);
            mLetterBar.setVisibility(View.GONE);
        }

        //监听数据
        viewModel.getSceneryCityLive().observe(this, new Observer<SceneryCityDao>() {
            @Override
            public void onChanged(SceneryCityDao city) {
                // A success code posts the whole Dao as what -1, with the Dao in obj. Any other
                // code posts what 0, which shows the error view.
                if (city.code == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    Message message = new Message();
                    message.obj = city;
                    message.what = -1;
                    mHandler.sendMessage(message);
                } else {
                    mHandler.sendEmptyMessage(0);
                }
            }
        });

    }

    /**
     * Applies view-model results on the thread whose Looper it took at construction, the
     * activity's main thread. what -1 carries a SceneryCityDao in obj and what 0 signals failure;
     * other values are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case -1:
                    SceneryCityDao city = (SceneryCityDao) msg.obj;
                    mEmptyLayout.setVisibility(View.GONE);
                    // Within a successful response, the list is built only when the code also
                    // equals REGISTER_SUCCESS's code; otherwise the empty view is shown.
                    if (Constants.ResultCode.REGISTER_SUCCESS.getCode() == city.code) {
                        opreatData(city.getData());
                        // Each load creates a new adapter over mAllCities, which opreatData has
                        // just filled and sorted.
                        mCityAdapter = new SceneryCityListAdapter(JingquCityPickerActivity.this, mAllCities);
                        mListView.setAdapter(mCityAdapter);
                        mCityAdapter.setOnCityClickListener(new SceneryCityListAdapter.OnCityClickListener() {
                            @Override
                            public void onCityClick(SceneryCityBean city) {
                                backWithData(city);
                            }

                            @Override
                            public void onLocateClick() {  //没有定位功能
                            }
                        });
                    } else {
                        mEmptyLayout.showEmptyView();
                    }
                    break;
                case 0:
                    mEmptyLayout.showErrorView();
                    break;
            }
        }
    };

    /**
     * 查找相应关键字的城市
     */
    private List<SceneryCityBean> searchCity(final String keyword) {
        //没有城市数据时返回空列表
        List<SceneryCityBean> result = new ArrayList<>();
        // When no cities are loaded, for example before the request returns, an empty list comes
        // back, and the watcher shows it as no result.
        if (mAllCities.size() == 0) return result;
        //循环查找，找到就显示到搜索的列表中去
        for (int i = 0; i < mAllCities.size(); i++) {
            SceneryCityBean city = mAllCities.get(i);
            // Skips a city already in the result, as judged by the bean's equals.
            if (result.contains(city)) continue;
            // A city matches when its name contains the keyword as typed, its head pinyin contains
            // the lowercased keyword, or its full pinyin contains the keyword as typed. So an
            // uppercase keyword matches only through the name or the head pinyin.
            if ((city.getCityname() != null && city.getCityname().contains(keyword))
                    || (city.headPinyin != null && (city.headPinyin.contains(keyword.toLowerCase()) || city.headPinyin.contains(keyword.toLowerCase())))
                    || (city.pinyin != null && city.pinyin.contains(keyword))) {
                result.add(city);
                Log.d(TAG, "searchCity-" + city.getCityname() + "-" + city.headPinyin);
            }
        }
        //按拼音排序
        sortCityList(result);
        Log.d(TAG, "searchCity-" + result.size());
        return result;
    }

    private void requestData() {
        //请求网络
        viewModel.requestSceneryCityListData();
    }

    /**
     * Returns the city to the caller under KEY_PICKED_CITY with RESULT_OK and closes the screen;
     * both list click paths end here.
     */
    private void backWithData(SceneryCityBean city) {
        Intent data = new Intent();
        data.putExtra(KEY_PICKED_CITY, city);
        setResult(RESULT_OK, data);   //RESULT_OK是一个常量-1
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear:
                // Clearing the text also fires afterTextChanged, which already hides these views.
                // The lines after it repeat that and drop the stored result.
                searchBox.setText("");
                clearBtn.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                mResultListView.setVisibility(View.GONE);
                mResultCities = null;
                break;
        }
    }

    private void requestLocation() { //没有定位的功能
    }
}
