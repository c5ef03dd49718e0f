/*
 * Shows hotel details as four tabs, each matched to one section layout. Selecting a tab makes its
 * section visible and hides the other three. The back button closes the screen. The view must be
 * bound before the tabs are built, because the tab setup uses the bound tab layout and sections.
 */
package com.valrerix.tianhe_share.ui.jiudian;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.valrerix.tianhe_share.R;

public class JiudianTwoDetailsActivity extends AppCompatActivity {


    @BindView(R.id.jiudiandetails_two_xTablayout)
    XTabLayout mTabLayout;


    @BindView(R.id.jiudiandetails_two_jieshao_ll)
    LinearLayout jieshao;
    @BindView(R.id.jiediandetailds_two_sheshi)
    LinearLayout sheshi;
    @BindView(R.id.jiediandetailds_two_ruzhuxuzhi)
    LinearLayout ruzhu;
    @BindView(R.id.jiediandetailds_two_jiaogongfanshi)
    LinearLayout jiaotong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiudian_two_details);
        // Binding must come before initTabLayoutAndVp, which touches mTabLayout and the four
        // section fields.
        ButterKnife.bind(this);

        initView();
        initTabLayoutAndVp();
    }

    private void initView() {

    }

    /**
     * Only the back button is wired to this handler, and it simply finishes the activity.
     */
    @OnClick({R.id.jiudiandetails_two_back})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.jiudiandetails_two_back:
                finish();
                break;
        }
    }

    private void initTabLayoutAndVp() {
        mTabLayout.addTab(mTabLayout.newTab().setText("酒店简介"));
        mTabLayout.addTab(mTabLayout.newTab().setText("设施服务"));
        mTabLayout.addTab(mTabLayout.newTab().setText("入住须知"));
        mTabLayout.addTab(mTabLayout.newTab().setText("交通须知"));

        // Tab 0 is selected before the listener is attached, so onTabSelected does not run for it.
        // The visibility of the sections at launch therefore comes from the layout file.
        mTabLayout.getTabAt(0).select();

        mTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                Log.i("lkj", "onTabSelected: " + tab.getText());
                // Positions follow the addTab order: 0 is the introduction, 1 facilities, 2
                // check-in notes, 3 transport. Each case leaves exactly one section visible.
                switch (tab.getPosition()) {
                    case 0:
                        jieshao.setVisibility(View.VISIBLE);
                        sheshi.setVisibility(View.GONE);
                        ruzhu.setVisibility(View.GONE);
                        jiaotong.setVisibility(View.GONE);
                        break;
                    case 1:
                        jieshao.setVisibility(View.GONE);
                        sheshi.setVisibility(View.VISIBLE);
                        ruzhu.setVisibility(View.GONE);
                        jiaotong.setVisibility(View.GONE);
                        break;
                    case 2:
                        jieshao.setVisibility(View.GONE);
                        sheshi.setVisibility(View.GONE);
                        ruzhu.setVisibility(View.VISIBLE);
                        jiaotong.setVisibility(View.GONE);
                        break;
                    case 3:
                        jieshao.setVisibility(View.GONE);
                        sheshi.setVisibility(View.GONE);
                        ruzhu.setVisibility(View.GONE);
                        jiaotong.setVisibility(View.VISIBLE);
                        break;
                }


            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // A reselect only logs, so the visible section stays as it is.
                Log.i("lkj", "onTabReselected: ");
            }
        });
    }
}
