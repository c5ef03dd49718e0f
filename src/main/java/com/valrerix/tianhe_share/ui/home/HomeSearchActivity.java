/*
 * Search screen that shows two tag clouds of suggestions above a result list, and turns a tag tap
 * into a search. onCreate binds the views, fills the in-memory lists, then wires the tag layouts
 * and the RecyclerView; the views must be bound before initFlow and initView touch them. Tapping a
 * tag in either cloud copies its text into the search box, hides the history-and-hot-spots block
 * and shows the list, whose rows come from returnMessagesList. The back button closes the screen.
 */
package com.valrerix.tianhe_share.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.RmlistAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchActivity extends AppCompatActivity {

    @BindView(R.id.jingqu_scenery_search)
    EditText jingqu_search;
    @BindView(R.id.jq_didian_sear_list)
    RecyclerView recyclerView;
    @BindView(R.id.scenry_search_tv)
    TextView scenry_search_tv;
    @BindView(R.id.search_jilu_ll)
    LinearLayout search_jilu_ll;
    /**
     * Looked up by hand in onCreate rather than through ButterKnife, as mFlowLayout is.
     */
    TagFlowLayout hotFlowlayout;
    /**
     * Text of every tag in both clouds; tag positions index into this list, so each adapter and
     * its click handler must read the same list.
     */
    private List<String> strlist = new ArrayList<>();
    private List<String> strlist2 = new ArrayList<>();
    /**
     * Rows for the RecyclerView, handed to RmlistAdapter in initView.
     */
    private List<String> returnMessagesList = new ArrayList<>();
    private TagAdapter<String> mAdapter;
    private TagFlowLayout mFlowLayout;
    private TagAdapter<String> mHotAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenry_search);
        // Fills the @BindView fields and hooks the back button to OnClick; every later step
        // dereferences those fields.
        ButterKnife.bind(this);
        mFlowLayout = (TagFlowLayout) findViewById(R.id.lishi_flowlayout);
        hotFlowlayout = (TagFlowLayout) findViewById(R.id.hot_jingdian_flowlayout);
        // Runs before initFlow and initView so that the adapters are built over lists that already
        // hold their entries.
        initdate();
        initFlow();

        initView();

    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter gets returnMessagesList as initdate left it; nothing here changes the list
        // afterwards, so no notify call follows.
        RmlistAdapter adapter = new RmlistAdapter(this, returnMessagesList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fills the lists with fixed sample entries: six rows for the result list and sixteen tags,
     * with duplicates kept because neither list removes repeats.
     */
    private void initdate() {
        returnMessagesList.add("上海");
        returnMessagesList.add("上海");
        returnMessagesList.add("上海");
        returnMessagesList.add("北京");
        returnMessagesList.add("上海");
        returnMessagesList.add("上海");

        strlist.add("adf");
        strlist.add("adf");
        strlist.add("asdfasdf ");
        strlist.add("adf");
        strlist.add("sdfafa");
        strlist.add("adf");
        strlist.add("asfdasfd");
        strlist.add("adf");
        strlist.add("fa");
        strlist.add("adf");
        strlist.add("afasdf asd");
        strlist.add("adf");
        strlist.add("adf");
        strlist.add("adf");
        strlist.add("adasdf asff");
        strlist.add("adf");
    }

    private void initFlow() {

        final LayoutInflater mInflater = LayoutInflater.from(this);

        // Inflates one flow_text TextView per string; passing false leaves it to TagFlowLayout to
        // attach the view to its parent.
        mAdapter = new TagAdapter<String>(strlist) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.flow_text, mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mFlowLayout.setAdapter(mAdapter);

        // position is the tapped tag's index in strlist; for example, position 2 puts "asdfasdf "
        // into the search box, trailing space included.
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                recyclerView.setVisibility(View.VISIBLE);
                jingqu_search.setText(strlist.get(position));

                //隐藏历史记录和热门景点
                search_jilu_ll.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                return true;
            }
        });


        final LayoutInflater mInflater1 = LayoutInflater.from(this);

        // Also built over strlist, so the hot cloud shows the same tags and its click handler
        // reads the same list.
        mHotAdapter = new TagAdapter<String>(strlist) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater1.inflate(R.layout.flow_text, hotFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        hotFlowlayout.setAdapter(mHotAdapter);

        hotFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                recyclerView.setVisibility(View.VISIBLE);
                jingqu_search.setText(strlist.get(position));

                //隐藏历史记录和热门景点
                search_jilu_ll.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    /**
     * Only the back button is routed here; any other id falls through the switch and does nothing.
     */
    @OnClick(R.id.jingdian_search_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.jingdian_search_back:
                finish();
                break;
        }
    }
}
