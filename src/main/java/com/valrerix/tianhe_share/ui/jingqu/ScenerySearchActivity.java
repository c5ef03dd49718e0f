/*
 * Search screen for the scenery section. Typing non-blank text sends a search through
 * HomeSearchModel and shows the results list. Clearing the text reloads search history and shows
 * the history area instead. Each successful history response rebuilds the history tag layout, and
 * tapping a history tag puts its text back into the box, which starts a new search through the
 * text watcher. Three fixed recommendation tags open other screens and close this one. The search
 * button, the keyboard search action and a result tap each record the current box text as history.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.RmlistAdapter;
import com.valrerix.tianhe_share.bean.HSearchBean;
import com.valrerix.tianhe_share.bean.HomeHistoryBean;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.utils.SystemUtils;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.HomeSearchModel;
import com.valrerix.tianhe_share.common.Constants;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
public class ScenerySearchActivity<T extends ViewModel> extends AppCompatActivity {
    /**
     * 推荐标签
     */
    TagFlowLayout hotFlowlayout;
    /**
     * 历史 适配器
     */
    private TagAdapter<String> mAdapter;
    /**
     * Recommendation adapter, built over returnMessagesList, the same list object given to the
     * result adapter.
     */
    private TagAdapter<String> mHotAdapter;
    //历史记录
    private TagFlowLayout mFlowLayout;
    /**
     * History names copied from the last successful history response; initFlow's adapter and tag
     * clicks read it by position.
     */
    private List<String> strlist = new ArrayList<>();
    private List<String> returnMessagesList = new ArrayList<>();
    /**
     * 用户输入
     */
    @BindView(R.id.jingqu_scenery_search)
    EditText jingqu_search;
    /**
     * 搜索点击
     */
    @BindView(R.id.scenry_search_tv)
    TextView scenry_search_tv;
    /**
     * 清除历史
     */
    @BindView(R.id.clear_text)
    ImageView clear_text;
    @BindView(R.id.ev)
    EmptyView mEv;
    @BindView(R.id.jq_didian_sear_list)
    RecyclerView recyclerView;

    @BindView(R.id.search_jilu_ll)
    LinearLayout search_jilu_ll;
    HomeSearchModel viewModel;
    RmlistAdapter mListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(HomeSearchModel.class);
        setContentView(R.layout.scenry_search);
        ButterKnife.bind(this);
        mFlowLayout = findViewById(R.id.lishi_flowlayout);
        hotFlowlayout = findViewById(R.id.hot_jingdian_flowlayout);
        // 历史
        initdate();
        // Runs after initdate so that returnMessagesList already holds the three labels when
        // initView builds the adapters over it.
        initView();
    }

    private void initView() {

        initEditView();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ScenerySearchActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mListAdapter = new RmlistAdapter(this, returnMessagesList);
        recyclerView.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new RmlistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A result tap records the text currently in the box as history, not the tapped
                // row's own text.
                viewModel.requestAddHistory(jingqu_search.getText().toString());
            }
        });

        jingqu_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

                // Runs on every edit, so each keystroke that leaves non-blank text sends a new
                // search request. Blank text clears the results, requests history again and brings
                // the history area back.
                if (StringUtils.isBlank(s.toString())) {
                    mListAdapter.clearData();
                    mListAdapter.notifyDataSetChanged();
                    search_jilu_ll.setVisibility(View.VISIBLE);
                    viewModel.requestHomeHistory();
                    recyclerView.setVisibility(View.GONE);
                } else {
                    search_jilu_ll.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    viewModel.requestHomeSearch(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 推荐
        final LayoutInflater mInflater1 = LayoutInflater.from(this);
        hotFlowlayout.setAdapter(mHotAdapter = new TagAdapter<String>(returnMessagesList) {


            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater1.inflate(R.layout.flow_text, hotFlowlayout, false);// 如果设置为true
                //相当于调用了addView。后边的hotFlowlayout.addView(tv)会有异常
                tv.setText(s);
                return tv;
            }
        });
        hotFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Positions 0, 1 and 2 match the order in which initdate added the labels. The
                // activity finishes after any tag tap.
                if (position == 0) {
                    ActivityUtils.toJiudianActivity(ScenerySearchActivity.this);
                } else if (position == 1) {
                    ActivityUtils.toJingQuActivity(ScenerySearchActivity.this);
                } else if (position == 2) {
                    ActivityUtils.toMainActivity(ScenerySearchActivity.this);
                }
                finish();
                return true;
            }
        });


        viewModel.gethSearchLive().observe(this, new Observer<HSearchBean>() {
            @Override
            public void onChanged(HSearchBean bean) {
                // Non-success responses are ignored and the earlier results stay on screen. A
                // success with null or empty data clears the list and shows the empty view.
                if (bean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        mEv.hideView();
                        List<HSearchBean.DataBean> data = bean.getData();
                        mListAdapter.setData(data);
                        mListAdapter.notifyDataSetChanged();
                    }else {
                        mListAdapter.clearData();
                        mListAdapter.notifyDataSetChanged();
                        mEv.showEmptyView();
                    }

                }
            }
        });
        viewModel.gethHistoryLive().observe(this, new Observer<HomeHistoryBean>() {
            @Override
            public void onChanged(HomeHistoryBean homeHistoryBean) {
                if (homeHistoryBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    List<HomeHistoryBean.DataBean> data = homeHistoryBean.getData();
                    // Clearing before the refill makes a reload replace the old history instead of
                    // appending to it; null or empty data leaves no tags.
                    strlist.clear();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            strlist.add(data.get(i).getHistoryName());
                        }
                    }
                    // A fresh adapter is built on every successful history response.
                    initFlow();

                }
            }
        });
        viewModel.getDeleteHistoryLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto stringHttpDto) {
                int code = stringHttpDto.code;
            }
        });


    }

    private void initEditView() {

        jingqu_search.setOnFocusChangeListener(onFocusChangeListener);
        jingqu_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action records history. Returning false lets the
                // EditText go on with its default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.requestAddHistory(jingqu_search.getText().toString());
                }
                return false;
            }
        });
        jingqu_search.setOnTouchListener((v, event) -> {
            // Index 2 of getCompoundDrawables is the right-hand drawable, which acts here as a
            // clear button.
            Drawable drawable = jingqu_search.getCompoundDrawables()[2];
            //如果右边没有图片，不再处理
            if (drawable == null)
                return false;
            //如果不是抬起事件，不再处理
            if (event.getAction() != MotionEvent.ACTION_UP)
                return false;
            // A release counts as a hit on the clear icon when its x falls in the strip the
            // drawable fills inside the right padding. For example, with width 600, right padding
            // 20 and a 40 px drawable, any x above 540 empties the box. Returning false still lets
            // the EditText handle the touch.
            if (event.getX() > jingqu_search.getWidth()
                    - jingqu_search.getPaddingRight()
                    - drawable.getIntrinsicWidth()) {
                jingqu_search.setText("");
            }
            return false;
        });
    }

    /**
     * Shows the soft keyboard when the box gains focus and hides it when focus leaves.
     */
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                SystemUtils.showSoftInput(ScenerySearchActivity.this, v);
            } else {
                SystemUtils.hideSoftInput(ScenerySearchActivity.this, v);
            }
        }

    };


    /**
     * 初始化数据
     */
    private void initdate() {
        // 历史
        viewModel.requestHomeHistory();
        // 推荐
        returnMessagesList.add("酒店");
        returnMessagesList.add("景点");
        returnMessagesList.add("机票");
    }

    private void initFlow() {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        mFlowLayout.setAdapter(mAdapter = new TagAdapter<String>(strlist) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.flow_text, mFlowLayout, false);// 如果设置为true
                //相当于调用了addView。后边的mFlowLayout.addView(tv)会有异常
                tv.setText(s);
                return tv;
            }
        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // 历史点击
                jingqu_search.setText(strlist.get(position));
                // The setText above already fired the text watcher, which for a non-blank entry
                // sent a search and made these same visibility changes.
                search_jilu_ll.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    /**
     * Any message delivered here empties the search box, and through the text watcher that brings
     * the history area back.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            jingqu_search.setText("");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        strlist.clear();
        returnMessagesList.clear();


    }

    @OnClick({R.id.jingdian_search_back, R.id.clear_text, R.id.scenry_search_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.jingdian_search_back:
                finish();
                break;
            // The button records the box text as history; the search itself already ran from the
            // text watcher while the user typed.
            case R.id.scenry_search_tv:
                // 搜索
                viewModel.requestAddHistory(jingqu_search.getText().toString());

                break;
            // The local tags are emptied before the delete request is sent, and the delete
            // response is not used to restore them.
            case R.id.clear_text:
                // 删除历史
                strlist.clear();
                // 历史记录尚未加载时适配器还未创建
                if (mAdapter != null) {
                    mAdapter.notifyDataChanged();
                }
                viewModel.requestDeleteHistory();
                break;


        }
    }
}
