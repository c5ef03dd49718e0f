/*
 * Connects JiudianActivity's view fields to the views in its layout and routes every clickable one
 * to its OnClick method. The constructor finds each required view by id and assigns the typed ones
 * into the activity's fields. Each clickable view is also kept in a private field here, with a
 * debouncing listener that calls target.OnClick. unbind reverses all this: it clears the
 * activity's fields, then removes the listeners through the kept views, and a second call throws.
 * A view id handled in JiudianActivity.OnClick needs a listener wired here, or its switch case is
 * never reached.
 */
package com.valrerix.tianhe_share.ui.jiudian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 酒店搜索引擎主页 Activity Binding类
 */
public class JiudianActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; used to detect a repeated call.
     */
    private JiudianActivity target;

    /**
     * Each field keeps one clicked view so unbind can detach its listener even after the
     * activity's own fields are cleared.
     */
    private View view2131298800;
    private View view2131298806;
    private View view2131298805;
    private View view2131298816;
    private View view2131298818;
    private View view2131298817;
    private View view2131298807;

    /**
     * The back, banner and order views are wired only for clicks and have no matching field in the
     * activity.
     */
    private View backClickView;   //返回按钮点击
    private View bannerClickView;   //广告按钮点击

    private View dingdanClickView;   //我的订单点击

    public JiudianActivity_ViewBinding(JiudianActivity target) {
        // This form searches the window's decor view, so the content view must already be set, as
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public JiudianActivity_ViewBinding(final JiudianActivity target, View source) {
        this.target = target;

        View view;
        //  RecyclerView
        target.jiudian_rcv = Utils.findRequiredViewAsType(source, R.id.jiudian_rcv, "field 'jiudian_rcv'", RecyclerView.class);

        // For clickable fields the order is: find the view, cast it into the field, remember it,
        // then attach the listener. The description string names both the field and OnClick for
        // error messages.
        view = Utils.findRequiredView(source, R.id.jiudian_star_xuanzhe, "field 'jiudian_star_xuanzhe' and method 'OnClick'");
        target.jiudian_star_xuanzhe = Utils.castView(view, R.id.jiudian_star_xuanzhe, "field 'jiudian_star_xuanzhe'", ImageView.class);
        view2131298806 = view;
        // The debouncing listener ignores repeat clicks until it resets, so a quick double tap on
        // a tab or date label produces one dialog, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.jiudian_star_hotel_tv, "field 'star_hotel_tv' and method 'OnClick'");
        target.star_hotel_tv = Utils.castView(view, R.id.jiudian_star_hotel_tv, "field 'star_hotel_tv'", TextView.class);
        view2131298805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.jiudian_minsu_tv, "field 'homestay_tv' and method 'OnClick'");
        target.homestay_tv = Utils.castView(view, R.id.jiudian_minsu_tv, "field 'homestay_tv'", TextView.class);
        view2131298800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.jiudian_kaishi_shijian, "field 'jiudian_kaishi_shijian' and method 'OnClick'");
        target.jiudian_kaishi_shijian = Utils.castView(view, R.id.jiudian_kaishi_shijian, "field 'jiudian_kaishi_shijian'",
                TextView.class);
        view2131298816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.jiudian_jishushijian, "field 'jiudian_jishushijian' and method 'OnClick'");
        target.jiudian_jishushijian = Utils.castView(view, R.id.jiudian_jishushijian,
                "field 'jiudian_jishushijian'", TextView.class);
        view2131298818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.jiudian_didianxuanzhe, "field 'jiudian_didianxuanzhe' and method 'OnClick'");
        target.jiudian_didianxuanzhe = Utils.castView(view, R.id.jiudian_didianxuanzhe, "field 'jiudian_didianxuanzhe'",
                TextView.class);
        view2131298807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        target.hp_jiange_shijian = Utils.findRequiredViewAsType(source, R.id.hp_jiange_shijian, "field 'hp_jiange_shijian'", TextView.class);

        target.jiudian_minsu_ll = Utils.findRequiredViewAsType(source, R.id.jiudian_minsu_ll, "field 'jiudian_minsu_ll'", LinearLayout.class);
        target.jiudian_xinji_cardview = Utils.findRequiredViewAsType(source, R.id.jiudian_xinji_cardview, "field 'jiudian_xinji_cardview'", CardView.class);

        target.jd_start_week = Utils.findRequiredViewAsType(source, R.id.jd_start_week, "field 'jd_start_week'", TextView.class);
        target.jd_end_week = Utils.findRequiredViewAsType(source, R.id.jd_end_week, "field 'jd_end_week'", TextView.class);


        target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);

        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
        // jiudian_yuyue is only a click target and has no activity field.
        view = Utils.findRequiredView(source, R.id.jiudian_yuyue, "method 'OnClick'");
        view2131298817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jiudain_my_dingdan, "method 'OnClick'");
        dingdanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.jiudian_back, "method 'OnClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.jiudian_banner, "method 'OnClick'");
        bannerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JiudianActivity target = this.target;
        // A second call throws IllegalStateException, so the bindings may be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared first; the views used below are this class's own
        // references, so they remain reachable.
        target.jiudian_rcv = null;
        target.jiudian_star_xuanzhe = null;
        target.star_hotel_tv = null;
        target.homestay_tv = null;
        target.jiudian_kaishi_shijian = null;
        target.jiudian_jishushijian = null;
        target.jiudian_didianxuanzhe = null;
        target.hp_jiange_shijian = null;
        target.jiudian_minsu_ll = null;
        target.jiudian_xinji_cardview = null;

        target.jd_start_week = null;
        target.jd_end_week = null;

        target.mEv = null;
        target.mSrl = null;


        // Every view that got a listener in the constructor is listed here, so after unbinding no
        // click reaches the activity through these listeners.
        view2131298806.setOnClickListener(null);
        view2131298806 = null;
        view2131298805.setOnClickListener(null);
        view2131298805 = null;
        view2131298800.setOnClickListener(null);
        view2131298800 = null;
        view2131298816.setOnClickListener(null);
        view2131298816 = null;
        view2131298818.setOnClickListener(null);
        view2131298818 = null;
        view2131298807.setOnClickListener(null);
        view2131298807 = null;

        view2131298817.setOnClickListener(null);
        view2131298817 = null;
        dingdanClickView.setOnClickListener(null);
        dingdanClickView = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
        bannerClickView.setOnClickListener(null);
        bannerClickView = null;
    }
}
