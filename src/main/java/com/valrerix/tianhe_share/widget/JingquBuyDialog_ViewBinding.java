/*
 * Connects JingquBuyDialog's annotated text fields and click handler to views found under a root
 * view, which defaults to the dialog window's decor view, and disconnects them on unbind. The
 * constructor types the title and content views. It gives the home and buy buttons debounced
 * listeners that forward to the dialog's onClick. The buttons are kept here only so that unbind
 * can remove those listeners. unbind may run once: it clears target first and throws on a repeat
 * call.
 */
package com.valrerix.tianhe_share.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class JingquBuyDialog_ViewBinding implements Unbinder {
    private JingquBuyDialog target;

    private View view2131296473;
    private View view2131296585;

    public JingquBuyDialog_ViewBinding(JingquBuyDialog target) {
        // The decor view contains the layout's views only after the dialog's setContentView, so
        // this constructor must run after it, as onCreate arranges.
        this(target, target.getWindow().getDecorView());
    }

    public JingquBuyDialog_ViewBinding(final JingquBuyDialog target, View source) {
        this.target = target;

        View view;
        target.dialog_buy_title = Utils.findRequiredViewAsType(source, R.id.dialog_buy_title, "field 'dialog_buy_title'", TextView.class);
        target.dialog_buy_content = Utils.findRequiredViewAsType(source, R.id.dialog_buy_content, "field 'dialog_buy_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_back_home, "method 'onClick'");
        view2131296473 = view;
        // Debouncing drops a second click that arrives before the main thread has run again, so a
        // double tap starts one activity, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_to_buy, "method 'onClick'");
        view2131296585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JingquBuyDialog target = this.target;
        // Guards against a second unbind, which would otherwise dereference the view fields it
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialog_buy_title = null;
        target.dialog_buy_content = null;

        view2131296473.setOnClickListener(null);
        view2131296473 = null;
        view2131296585.setOnClickListener(null);
        view2131296585 = null;
    }
}
