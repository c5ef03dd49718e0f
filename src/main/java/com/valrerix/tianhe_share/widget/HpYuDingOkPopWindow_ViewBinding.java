/*
 * Binds the HpYuDingOkPopWindow's two text fields and two click targets to views under the given
 * root, and reverses this on unbind. The constructor resolves each id and types the text views. It
 * attaches debounced listeners to the home and reservation buttons that forward to the popup's
 * onClick. The popup has no fields for those buttons, so they are held here only so that unbind
 * can detach their listeners. unbind clears target first, so a second call throws.
 */
package com.valrerix.tianhe_share.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class HpYuDingOkPopWindow_ViewBinding implements Unbinder {
    private HpYuDingOkPopWindow target;

    private View view2131296636;
    private View view2131296637;

    public HpYuDingOkPopWindow_ViewBinding(final HpYuDingOkPopWindow target, View source) {
        this.target = target;

        View view;
        target.tp_ok_tv_dcs_title = Utils.findRequiredViewAsType(source, R.id.tp_ok_tv_dcs_title, "field 'tp_ok_tv_dcs_title'", TextView.class);
        target.dcs_content = Utils.findRequiredViewAsType(source, R.id.hp_yd_ok_tv_dcs_content, "field 'dcs_content'", TextView.class);
        // If hp_yd_ok lacks this id, the lookup throws an exception whose message names the
        // onClick method that needed it.
        view = Utils.findRequiredView(source, R.id.hp_yd_ok_backhome, "method 'onClick'");
        view2131296636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hp_yd_ok_myyuyue, "method 'onClick'");
        view2131296637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HpYuDingOkPopWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tp_ok_tv_dcs_title = null;
        target.dcs_content = null;

        // Detaching the listeners releases the popup reference captured by the anonymous listener
        // classes.
        view2131296636.setOnClickListener(null);
        view2131296636 = null;
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
    }
}
