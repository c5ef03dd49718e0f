/*
 * City picker screen that loads the city list through the view model, shows it beside a side
 * letter bar, and returns the picked city to the caller. Server data arrives through a LiveData
 * observer that posts to mHandler. On success, opreatData fills mAllCities with pinyin fields and
 * sorts them, and a CityListAdapter is built on that list. Typing in the search box filters
 * mAllCities by Chinese name, initials or full pinyin into a second list. Every pick, from either
 * list or the locate entry, leaves through backWithData as the activity result.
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
import com.valrerix.tianhe_share.adapter.city.CityListAdapter;
import com.valrerix.tianhe_share.adapter.city.ResultListAdapter;
import com.valrerix.tianhe_share.application.THShareApplication;
import com.valrerix.tianhe_share.bean.CityBean;
import com.valrerix.tianhe_share.bean.dto.CityDto;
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
 * 选择城市主页面
 */
public class CityPickerActivity extends BaseNetNoTitleActivity<CityPickerViewModel> implements View.OnClickListener{
    /*服务器返回的所有城市数据*/
    private List<CityBean> mAllCities = new ArrayList<>();

    /**
     * Stays null until the first successful load, which the letter bar listener checks before
     * scrolling.
     */
    private CityListAdapter mCityAdapter;
    private ResultListAdapter mResultAdapter;

    private ListView mListView;
    private SideLetterBar mLetterBar;
    private ListView mResultListView;
    private LinearLayout mSearchLayout;
    private EditText searchBox;
    private ImageView clearBtn;
    private ViewGroup emptyView;
    /**
     * Latest search hits; set to null when the clear button is pressed.
     */
    private List<CityBean> mResultCities;

    private String mLocationCity = "成都";

    /**
     * Extra key under which backWithData stores the chosen CityBean for the caller to read.
     */
    public static final String KEY_PICKED_CITY = "picked_city";

    /**
     * When true, initView hides the search layout and the letter bar.
     */
    public static final Boolean HIDE_ALL_CITY = false;

    /**
     * Set by the view binding; it shows loading at start, then is hidden on a response or switched
     * to the empty or error state.
     */
    @BindView(R.id.empty_layout)
    EmptyView mEmptyLayout;
    private LinearLayout mLeftLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestLocation();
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
    protected void initData() {

        // Starts the network load; mResultAdapter is created here and attached to the result list
        // in initView.
        requestData();
        mResultAdapter = new ResultListAdapter(this);
    }

    @Override
    protected void initView() {
        // The loading view stays until mHandler handles the response; the retry button issues the
        // same request again.
        mEmptyLayout.showLoadingView();
        mEmptyLayout.setRetryBtnListener(v -> requestData());
        mLeftLayout = findViewById(R.id.left_layout);
        mLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListView = (ListView) findViewById(R.id.listview_all_city);
        mSearchLayout = (LinearLayout) findViewById(R.id.search_layout);

        TextView letterOverlay = (TextView) findViewById(R.id.tv_letter_overlay);
        mLetterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        mLetterBar.setOverlay(letterOverlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // 城市列表尚未加载
                if (mCityAdapter == null) {
                    return;
                }
                // Jumps the main list to the row the adapter reports for the touched letter.
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });

        //搜索部分
        searchBox = (EditText) findViewById(R.id.et_search);
        // The watcher reads clearBtn, emptyView and mResultListView, which are assigned further
        // down in initView; this works because it only fires on later text edits.
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so input made only of spaces counts as empty and hides every search
                // view.
                String keyword = searchBox.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    clearBtn.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    mResultListView.setVisibility(View.GONE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                    mResultListView.setVisibility(View.VISIBLE);
                    mResultCities = searchCity(keyword);
                    if (mResultCities == null || mResultCities.size() == 0) {
                        mResultListView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        mResultListView.setVisibility(View.VISIBLE);
                        mResultListView.setAdapter(mResultAdapter);
                        emptyView.setVisibility(View.GONE);
                        Log.d(TAG, "getView-"+mResultCities.size());
                        mResultAdapter.changeData(mResultCities);
                    }
                }
            }
        });

        emptyView = (ViewGroup) findViewById(R.id.empty_view);
        mResultListView = (ListView) findViewById(R.id.listview_search_result);
        mResultListView.setAdapter(mResultAdapter);

        mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes mResultAdapter, which holds the latest search results.
                backWithData(mResultAdapter.getItem(position));
            }
        });

        clearBtn = (ImageView) findViewById(R.id.iv_search_clear);
        clearBtn.setOnClickListener(this);

        if(HIDE_ALL_CITY) {
            mSearchLayout.setVisibility(View.GONE);
            mLetterBar.setVisibility(View.GONE);
        }
        viewModel.getCityLive().observe(this, new Observer<CityDto>() {
            @Override
            public void onChanged(CityDto regesterDto) {
                // Responses accepted by isOk go to mHandler as what -1 with the DTO attached; any
                // other response is sent as an empty 0x00 message, which shows the error view.
                if (isOk(regesterDto)) {
                    Message message = new Message();
                    message.obj = regesterDto;
                    message.what = -1;
                    mHandler.sendMessage(message);
                }else {
                    mHandler.sendEmptyMessage(0x00);
                }
            }
        });
    }

    /**
     * 搜索
     * @param keyword
     * @return
     */
    private List<CityBean> searchCity(final String keyword) {
        List<CityBean> result = new ArrayList<>();
        // With no cities loaded yet, for example when the user types before the response arrives,
        // the search yields an empty list.
        if (mAllCities.size() == 0) {
            return result;
        }
        for (int i = 0; i < mAllCities.size(); i++) {
            CityBean city = mAllCities.get(i);
            // Checks run in the order name, initials, full pinyin, and a city is added at most
            // once, judged by CityBean.equals. Only initials are compared with the keyword
            // lowercased, so typing "CD" matches there as "cd". The name and full-pinyin tests use
            // the keyword unchanged.
            if (!result.contains(city)) {
                //城市名称查询
                if (city.getCitycname() != null  && city.getCitycname().contains(keyword)) {
                    result.add(city);
                    Log.d(TAG, "searchCity-"+city.getCitycname()+"-"+city.headPinyin);
                } else if ((city.headPinyin != null && city.headPinyin.contains(keyword.toLowerCase()))
                        || (city.headPinyin != null && city.headPinyin.contains(keyword.toLowerCase()))) {
                    //根据名字简拼查询
                    result.add(city);
                    Log.d(TAG, "searchCity-"+city.getCitycname()+"-"+city.headPinyin);
                } else if (city.pinyin != null && city.pinyin.contains(keyword)) {
                    //根据名字全拼查询
                    result.add(city);
                    Log.d(TAG, "searchCity-"+city.getCitycname()+"-"+city.headPinyin);
                }
            }
        }
        // Hits are sorted with the same pinyin order used for the full list.
        sortCityList(result);
        Log.d(TAG, "searchCity-"+result.size());
        return result;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear:
                // Clearing the text also triggers afterTextChanged, which hides the same views;
                // the result list is then dropped as well.
                searchBox.setText("");
                clearBtn.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                mResultListView.setVisibility(View.GONE);
                mResultCities = null;
                break;

            default:
                break;
        }
    }

    /**
     * 返回选中的城市
     * @param city
     */
    private void backWithData(CityBean city) {
        Intent data = new Intent();
        data.putExtra(KEY_PICKED_CITY, city);
        setResult(RESULT_OK, data);
        finish();
    }

    private void requestData() {
        viewModel.requestCityListData();
    }

    /**
     * 对list进行排序
     * @param list
     */
    public void sortCityList(List<CityBean> list){
        // Compares the getPinyin strings one character at a time. At the first differing position:
        // if both characters are Chinese with different pinyin, their pinyin strings decide; if
        // either has no pinyin, the char codes decide; same-sounding characters move on to the
        // next position. Example: "beihai" and "beijing" first differ at index 3, and 'h' - 'j' =
        // -2, so "beihai" sorts first.
        Collections.sort(list, new Comparator<CityBean>() {
            @Override
            public int compare(CityBean o1, CityBean o2) {
                String pinyin1 =  o1.getPinyin(); //获取第一个参数的拼音
                String pinyin2 =  o2.getPinyin(); //获取第二个参数的拼音
                for (int i = 0;i < pinyin1.length() && i < pinyin2.length(); i++) { //有可能两个字符串长度不等，若有一个字符串已经比较完
                    char c1 = pinyin1.charAt(i);    //获取第一个拼音中的字符
                    char c2 = pinyin2.charAt(i); //获取第二个拼音中的字符
                    //处理增补字符
                    if(Character.isSupplementaryCodePoint(c1)||Character.isSupplementaryCodePoint(c2)){
                        i++;   //增补字符占两个位置，多跳过一位
                    }
                    if (c1 != c2) {  //若两个字符不同
                        if(Character.isSupplementaryCodePoint(c1)||Character.isSupplementaryCodePoint(c2)){
                            return c1 - c2;
                        }    //  返回两个字符的差值（为正数则第一个参数排在第二个参数之后，负数则之前，0则一样）
                        c1 = (char) c1;     //类型转换为char
                        c2 = (char) c2; //类型转换为char
                        // pinyin4j returns null for a character that is not Chinese, which sends
                        // the pair to the char-code branch; for characters with several readings,
                        // only the first listed reading is used.
                        String[] pinyins1= PinyinHelper.toHanyuPinyinStringArray(c1);    //判断是否为一个汉字
                        String pinyinStr1 = pinyins1 == null?null:PinyinHelper.toHanyuPinyinStringArray(c1)[0];   //获取汉字的拼音
                        String[] pinyins2 = PinyinHelper.toHanyuPinyinStringArray(c2); //判断是否第二个参数是否为汉字
                        String pinyinStr2 = pinyins2 == null?null:PinyinHelper.toHanyuPinyinStringArray(c2)[0]; //获取第二个汉字拼音
                        if(pinyinStr1 !=null && pinyinStr2!=null){      //两个参数都是汉字
                            if(!pinyinStr1.equals(pinyinStr2)){   //若两个汉字的拼音不一样（不是同音字）
                                return pinyinStr1.compareTo(pinyinStr2);    //返回两个拼音的大小关系
                            }
                        }else{
                            return c1-c2;
                        }
                    }
                }   //循环结束，此时较短的字符串位于开头
                // When all compared positions are equal, the shorter string sorts first; for
                // example, "xi" against "xian" gives 2 - 4 = -2.
                return pinyin1.length() - pinyin2.length();
            }
        });
    }

    /**
     * Created with the no-argument constructor on the thread that constructs the activity, the
     * main thread, so messages run where views may be changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case -1:
                    CityDto mCityDto = (CityDto) msg.obj;
                    Log.d(TAG, "onResponse-"+mCityDto);
                    mEmptyLayout.setVisibility(View.GONE);
                    // Only the success code from Constants counts as a loaded list; any other code
                    // in an accepted response shows the empty view.
                    if (Constants.ResultCode.REGISTER_SUCCESS.getCode() == mCityDto.code) {

                        // mAllCities is refilled and sorted before the adapter is built on that
                        // same list.
                        opreatData(mCityDto.getData());

                         mCityAdapter = new CityListAdapter(CityPickerActivity.this, mAllCities);
                         mListView.setAdapter(mCityAdapter);
                        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
                            @Override
                            public void onCityClick(CityBean city) {
                                backWithData(city);
                            }

                            @Override
                            public void onLocateClick() {
                                // The locate entry returns a city built from
                                // THShareApplication.APP_ADDRESS instead of a list item.
                                CityBean city = new CityBean(THShareApplication.APP_ADDRESS, "7");
                                backWithData(city);
                            }
                        });
                    }else {
                        mEmptyLayout.showEmptyView();
                    }
                    break;
                case 0x00:
                    // Reached when isOk rejected the response; the retry button can request the
                    // list again.
                    mEmptyLayout.showErrorView();
                    break;
            }
        }
    };

    private void requestLocation() {
    }

    private void opreatData(List<CityBean> list) {
        // Cleared first, so a retry or a repeated response does not duplicate cities.
        mAllCities.clear();
        for (int i = 0; i < list.size() ; i++) {
            CityBean cityBean = list.get(i);
            // pinyin and headPinyin are derived from the Chinese name, and firstPinyin from the
            // computed pinyin; searchCity matches against pinyin and headPinyin.
            cityBean.pinyin = PinyinUtils.getPingYin(cityBean.getCitycname());
            cityBean.firstPinyin = PinyinUtils.getFirstLetter(cityBean.pinyin);
            cityBean.headPinyin = PinyinUtils.getPinYinHeadChar(cityBean.getCitycname());
             mAllCities.add(cityBean);
            Log.d(TAG, "onResponse-"+i+" --"+cityBean);
        }
        // Sorted once here, so the city list appears in pinyin order.
        sortCityList( mAllCities);
    }

}
