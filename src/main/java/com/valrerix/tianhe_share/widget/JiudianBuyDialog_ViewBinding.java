/*
 * Attaches JiudianBuyDialog's title and content fields and its onClick handler to views under a
 * root view, by default the dialog's decor view, and detaches them again on unbind. The
 * constructor looks up and types the two text views. It then hooks the home and continue buttons
 * to debounced listeners that call the dialog's onClick. Both buttons are retained here only so
 * that unbind can remove their listeners. A second unbind throws, because target is cleared first.
 */
package com.valrerix.tianhe_share.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class JiudianBuyDialog_ViewBinding implements Unbinder {
    private JiudianBuyDialog target;

    private View view2131296473;
    private View view2131296585;

    public JiudianBuyDialog_ViewBinding(JiudianBuyDialog target) {
        // Valid only after the dialog's setContentView, because before that the decor view does
        // not hold the layout's ids.
        this(target, target.getWindow().getDecorView());
    }

    public JiudianBuyDialog_ViewBinding(final JiudianBuyDialog target, View source) {
        this.target = target;

        View view;
        target.dialog_buy_title = Utils.findRequiredViewAsType(source, R.id.dialog_buy_title, "field 'dialog_buy_title'", TextView.class);
        target.dialog_buy_content = Utils.findRequiredViewAsType(source, R.id.dialog_buy_content, "field 'dialog_buy_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_back_home, "method 'onClick'");
        view2131296473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_to_buy, "method 'onClick'");
        view2131296585 = view;
        // A rapid second tap is dropped until the main thread runs again, so the search screen is
        // opened once per tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JiudianBuyDialog target = this.target;
        // A repeat call fails here rather than on the view fields that the first call already
        // nulled.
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
