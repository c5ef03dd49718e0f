/*
 * Connects the ViewPager field of SalesmanBusinessDetailActivity to its layout view and clears it
 * again in unbind. The base binding handles the inherited fields. The one-argument constructor
 * searches the window's decor view.
 */
package com.valrerix.tianhe_share.ui.salesman.business;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class SalesmanBusinessDetailActivity_ViewBinding extends BaseActivity_ViewBinding {

    private SalesmanBusinessDetailActivity target;

    @UiThread
    public SalesmanBusinessDetailActivity_ViewBinding(SalesmanBusinessDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesmanBusinessDetailActivity_ViewBinding(SalesmanBusinessDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout mismatch fails at bind time.
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_asbd_content, "field 'mVpContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SalesmanBusinessDetailActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mVpContent = null;

        super.unbind();
    }
}
