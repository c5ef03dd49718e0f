/*
 * Chooses one of three screens from the launch extras. A Bundle position of 1 forwards to the
 * message list and closes this activity. An index of INDEX_MINE shows the personal center with the
 * trip tabs hidden. Otherwise a trip radio group swaps new one-way, return or multi-way search
 * fragments into a shared container.
 */
package com.valrerix.tianhe_share.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity;
import com.valrerix.tianhe_share.ui.home.ManyWayFragment;
import com.valrerix.tianhe_share.ui.home.OneWayFragment;
import com.valrerix.tianhe_share.ui.home.ReturnTicketFragment;
import com.valrerix.tianhe_share.utils.ActivityUtils;

/**
 * 主界面。"index" 不传或为 0：机票查询（单程 / 往返 / 多程）；4：个人中心；
 * Bundle 中 position 1：打开 id 指定类型的消息列表。
 */
public class MainActivity extends BaseActivity {

    /**
     * AppMainActivity reads the same extra and constant to pick its starting tab.
     */
    public static final String KEY_INDEX = "index";
    public static final int INDEX_MINE = 4;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // 消息入口：设置页和个人中心传 position 1、id 1，id 即消息类型
        if (extras != null && extras.getInt("position") == 1) {
            ActivityUtils.toMessageListActivity(context, extras.getInt("id"));
            // finish and return keep this activity from building its own screen behind the message
            // list.
            finish();
            return;
        }
        RadioGroup rgTrip = findViewById(R.id.rg_am_trip);
        if (getIntent().getIntExtra(KEY_INDEX, 0) == INDEX_MINE) {
            setTitleName("我的");
            rgTrip.setVisibility(View.GONE);
            // After recreation the fragment manager restores the MineFragment already shown, so a
            // new one is only created on first creation.
            if (savedInstanceState == null) {
                showFragment(MineFragment.newInstance());
            }
            return;
        }
        setTitleName("机票");
        rgTrip.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each check creates a new fragment, so going back to a tab starts it fresh and
                // drops what was entered there before.
                switch (checkedId) {
                    case R.id.rb_am_one_way:
                        showFragment(OneWayFragment.newInstance());
                        break;
                    case R.id.rb_am_return:
                        showFragment(ReturnTicketFragment.newInstance());
                        break;
                    case R.id.rb_am_many_way:
                        showFragment(ManyWayFragment.newInstance());
                        break;
                    default:
                        break;
                }
            }
        });
        // The restored check state brings back the tab chosen before a recreation.
        if (savedInstanceState == null) {
            rgTrip.check(R.id.rb_am_one_way);
        }
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in the container, so only one trip page is present
        // at a time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_am_content, fragment)
                .commit();
    }
}
