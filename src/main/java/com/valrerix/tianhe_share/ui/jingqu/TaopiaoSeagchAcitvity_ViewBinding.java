/*
 * Binds the search screen's views to a TaopiaoSeagchAcitvity and sends their clicks back to it.
 * The constructor looks up each required view by id in the source view and casts it into the
 * matching target field. It gives each clickable view a debouncing listener that forwards the
 * click to target.OnClick, and keeps that view in a private field of this class. unbind undoes the
 * binding and can run only once, because it clears the target reference and throws if called
 * again.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class TaopiaoSeagchAcitvity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; a null value here means the bindings are
     * already released.
     */
    private TaopiaoSeagchAcitvity target;

    /**
     * The clickable views are kept apart from the target's fields so unbind can still reach them
     * and detach their listeners after it has nulled those fields.
     */
    private View view2131298379;
    private View view2131298374;
    private View view2131298376;

    public TaopiaoSeagchAcitvity_ViewBinding(TaopiaoSeagchAcitvity target) {
        // With no separate source view, the window's decor view is searched, so every id must
        // exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public TaopiaoSeagchAcitvity_ViewBinding(final TaopiaoSeagchAcitvity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails on a missing id and uses the description string in its error;
        // castView then checks that the view really is an ImageView.
        view = Utils.findRequiredView(source, R.id.taopiao_search_list_clear, "field 'taopiao_search_list_clear' and method 'OnClick'");
        target.taopiao_search_list_clear = Utils.castView(view, R.id.taopiao_search_list_clear, "field 'taopiao_search_list_clear'", ImageView.class);
        view2131298379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The text field is wired to OnClick as well, so tapping it reaches the same handler as
        // the clear and anniu views.
        view = Utils.findRequiredView(source, R.id.taopiao_search_list_et, "field 'search' and method 'OnClick'");
        target.search = Utils.castView(view, R.id.taopiao_search_list_et, "field 'search'", EditText.class);
        view2131298374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.taopiao_search_list_anniu, "field 'taopiao_search_list_anniu' and method 'OnClick'");
        target.taopiao_search_list_anniu = Utils.castView(view, R.id.taopiao_search_list_anniu, "field 'taopiao_search_list_anniu'", TextView.class);
        view2131298376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.taopiao_list_rvv = Utils.findRequiredViewAsType(source, R.id.taopiao_list_rvv, "field 'taopiao_list_rvv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TaopiaoSeagchAcitvity target = this.target;
        // A second call finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taopiao_search_list_clear = null;
        target.search = null;
        target.taopiao_search_list_anniu = null;
        target.taopiao_list_rvv = null;

        view2131298379.setOnClickListener(null);
        view2131298379 = null;
        view2131298374.setOnClickListener(null);
        view2131298374 = null;
        view2131298376.setOnClickListener(null);
        view2131298376 = null;
    }
}
