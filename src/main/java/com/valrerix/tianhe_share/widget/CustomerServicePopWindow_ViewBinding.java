/*
 * Wires the CustomerServicePopWindow's annotated fields and click handler to views found under a
 * given root view, and undoes that wiring on unbind. The constructor looks up each required view
 * by id and casts it to the field's declared type. It also gives the close bar and the call icon
 * debounced click listeners that forward to the popup's onClick. Those two views are also kept in
 * fields here so that unbind can detach their listeners after clearing the popup's view fields;
 * unbind may succeed only once per instance.
 */
package com.valrerix.tianhe_share.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class CustomerServicePopWindow_ViewBinding implements Unbinder {
    private CustomerServicePopWindow target;

    private View view2131296937;
    private View view2131296701;

    /**
     * source is the inflated popup layout. A missing id makes the lookup throw with the quoted
     * field and method description, so the layout must contain all five ids.
     */
    public CustomerServicePopWindow_ViewBinding(final CustomerServicePopWindow target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_dcs_close_bar, "field 'mLlCloseBar' and method 'onClick'");
        target.mLlCloseBar = Utils.castView(view, R.id.ll_dcs_close_bar, "field 'mLlCloseBar'", LinearLayout.class);
        view2131296937 = view;
        // DebouncingOnClickListener drops clicks arriving before the main thread has run again
        // after the last one, so a double tap dials once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTelNum = Utils.findRequiredViewAsType(source, R.id.tv_dcs_tel_num, "field 'mTvTelNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_dcs_call_phone, "field 'mIvCallPhone' and method 'onClick'");
        target.mIvCallPhone = Utils.castView(view, R.id.iv_dcs_call_phone, "field 'mIvCallPhone'", ImageView.class);
        view2131296701 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dcs_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_dcs_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomerServicePopWindow target = this.target;
        // Clearing target first makes a second unbind throw here instead of writing into fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlCloseBar = null;
        target.mTvTelNum = null;
        target.mIvCallPhone = null;
        target.mTvTitle = null;
        target.mTvContent = null;

        // Removing the listeners drops the popup reference that the anonymous listener classes
        // captured as target.
        view2131296937.setOnClickListener(null);
        view2131296937 = null;
        view2131296701.setOnClickListener(null);
        view2131296701 = null;
    }
}
