/*
 * Shows a room screen whose header is an auto-scrolling image banner filled with three copies of
 * one local picture, plus a back control that closes the screen. onCreate sets the layout, binds
 * the views through ButterKnife and only then calls initView, because the banner field is null
 * until binding has run.
 */
package com.valrerix.tianhe_share.ui.jiudian;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.helper.ImageLoaderHelper;
import com.valrerix.tianhe_share.utils.DisplayUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class RoomAcitvity extends AppCompatActivity {


    @BindView(R.id.roomr_banner)
    Banner mBanner;
    private final List<Object> headerList = new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room);
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        int distance = DisplayUtil.dip2px(RoomAcitvity.this, 50);
        // Clearing first keeps the list at exactly three images even if initView runs again.
        headerList.clear();
        headerList.add(R.mipmap.room_bg);
        headerList.add(R.mipmap.room_bg);
        headerList.add(R.mipmap.room_bg);
        // Images load through the shared Glide loader and pages switch every 3000 ms; start() is
        // called last so it sees every setting above.
        mBanner.setImages(headerList)
                .setIndicatorMargin(0, 0, 0, distance)
                .setImageLoader(ImageLoaderHelper.getInstance().glideImageLoader)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000).setBannerStyle(1)
                .setIndicatorGravity(8)
                .start();
    }

    @OnClick(R.id.room_back)
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.room_back) {
            finish();
        }
    }
}
