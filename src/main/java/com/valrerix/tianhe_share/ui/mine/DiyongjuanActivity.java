/*
 * Voucher screen whose tab-like TextViews change colors when tapped. After setContentView,
 * ButterKnife.bind fills the @BindView fields and routes every listed click to onClick. onClick
 * switches on the view id. It finishes the screen, opens the coupon screen, or recolors one group
 * of tabs so the tapped one looks selected. It also records which of the two status tabs was
 * picked last in daishiyongOryishixiao.
 */
package com.valrerix.tianhe_share.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.mine.coupon.MineCouponActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;

/**
 * 地勇卷界面
 */
public class DiyongjuanActivity extends AppCompatActivity {

    @BindView(R.id.diyongjuan_diyongjuan)
    TextView diyongjuan_diyongjuan;

    @BindView(R.id.youhuijuan_youhuijuan)
    TextView youhuijuan_youhuijuan;

    @BindView(R.id.daishiyong_tv)
    TextView daishiyong_tv;

    @BindView(R.id.yishixiao_tv)
    TextView yishixiao_tv;

    @BindView(R.id.diyongjuan_rcv)
    RecyclerView diyongjuan_rcv;

    @BindView(R.id.dyj_jipiao)
    TextView dyj_jipiao;
    @BindView(R.id.dyj_jingdian)
    TextView dyj_jingdian;
    @BindView(R.id.dyj_jiudian)
    TextView dyj_jiudian;

    private int LIST_TYPE1=1;
    private int LIST_TYPE2=2;
    private int LIST_TYPE3=3;

    /**
     * Set to true when daishiyong_tv is tapped and false when yishixiao_tv is tapped. It starts as
     * true before either tab is tapped.
     */
    private boolean daishiyongOryishixiao = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.diyongjuan);

        // Binding must come after setContentView, because it looks up the views by id in the
        // layout that was just inflated.
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
    }

    /**
     * Handles every bound clickable view. Each tab group is recolored explicitly in every branch,
     * so a tab stays highlighted until another tab in the same group is tapped.
     */
    @OnClick({R.id.yishixiao_tv,R.id.daishiyong_tv,R.id.dyj_jiudian,R.id.dyj_jingdian,R.id.dyj_jipiao,R.id.youhuijuan_youhuijuan,R.id.diyongjuan_diyongjuan,R.id.diyongjuan_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.diyongjuan_back:
                finish();
                break;
            // Highlights diyongjuan with a diyongjuan_bg fill and white text, and inverts
            // youhuijuan to a white fill with diyongjuan_bg text. This branch only changes colors
            // and does not open a screen.
            case R.id.diyongjuan_diyongjuan:
                diyongjuan_diyongjuan.setBackgroundColor(this.getColor(R.color.diyongjuan_bg));
                diyongjuan_diyongjuan.setTextColor(Color.WHITE);

                youhuijuan_youhuijuan.setBackgroundColor(this.getColor(R.color.white));
                youhuijuan_youhuijuan.setTextColor(this.getColor(R.color.diyongjuan_bg));

                break;
            // Opens MineCouponActivity without changing any tab colors here.
            case R.id.youhuijuan_youhuijuan:     //点击优惠卷
                ActivityUtils.to(this,MineCouponActivity.class);
                break;
            // The two status tabs change only their text colors: the chosen one uses diyongjuan_bg
            // and the other uses font_gray. Backgrounds stay as they are.
            case R.id.daishiyong_tv:
                daishiyongOryishixiao = true;
                daishiyong_tv.setTextColor(this.getColor(R.color.diyongjuan_bg));
                yishixiao_tv.setTextColor(this.getResources().getColor(R.color.font_gray));

                break;
            case R.id.yishixiao_tv:
                daishiyongOryishixiao = false;
                yishixiao_tv.setTextColor(this.getColor(R.color.diyongjuan_bg));
                daishiyong_tv.setTextColor(this.getResources().getColor(R.color.font_gray));

                break;
            // In the three-way group, the tapped tab gets a diyongjuan_bg fill with white text,
            // and the other two get a white fill with font_gray text. Context.getColor and
            // Resources.getColor resolve the same color resource here. Context.getColor needs API
            // level 23.
            case R.id.dyj_jipiao:
                dyj_jipiao.setBackgroundColor(this.getColor(R.color.diyongjuan_bg));
                dyj_jipiao.setTextColor(this.getColor(R.color.white));

                dyj_jingdian.setBackgroundColor(this.getColor(R.color.white));
                dyj_jingdian.setTextColor(this.getResources().getColor(R.color.font_gray));

                dyj_jiudian.setBackgroundColor(this.getColor(R.color.white));
                dyj_jiudian.setTextColor(this.getResources().getColor(R.color.font_gray));

                break;
            // Same pattern as above, with dyj_jingdian as the selected tab.
            case R.id.dyj_jingdian:
                dyj_jipiao.setBackgroundColor(this.getColor(R.color.white));
                dyj_jipiao.setTextColor(this.getResources().getColor(R.color.font_gray));

                dyj_jingdian.setBackgroundColor(this.getColor(R.color.diyongjuan_bg));
                dyj_jingdian.setTextColor(this.getColor(R.color.white));

                dyj_jiudian.setBackgroundColor(this.getColor(R.color.white));
                dyj_jiudian.setTextColor(this.getResources().getColor(R.color.font_gray));
                break;
            // Same pattern, with dyj_jiudian as the selected tab.
            case R.id.dyj_jiudian:
                dyj_jipiao.setBackgroundColor(this.getColor(R.color.white));
                dyj_jipiao.setTextColor(this.getColor(R.color.font_gray));

                dyj_jingdian.setBackgroundColor(this.getColor(R.color.white));
                dyj_jingdian.setTextColor(this.getResources().getColor(R.color.font_gray));

                dyj_jiudian.setBackgroundColor(this.getColor(R.color.diyongjuan_bg));
                dyj_jiudian.setTextColor(this.getColor(R.color.white));


                break;
            default:
                break;
        }
    }

}
