/*
 * Attaches PlaneTicketPaymentActivity's views to its fields and routes clicks on five of them to
 * the activity's single onClick method, which must tell the views apart itself. Each clickable
 * view is also kept in a private field so unbind can detach its listener. The agreement and pay
 * views exist only there, since the activity has no field for them. Construction needs the layout
 * already inflated, and unbind may be called only once.
 */
package com.valrerix.tianhe_share.ui.order.reserve;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class PlaneTicketPaymentActivity_ViewBinding extends BaseActivity_ViewBinding {

    private PlaneTicketPaymentActivity target;

    /**
     * Kept only so unbind can remove the listeners; otherwise the views would keep listeners
     * holding the activity after unbinding.
     */
    private View rbPassengerView;
    private View rbRelativeView;
    private View tvDetailView;
    private View tvAgreementView;
    private View tvPayView;

    public PlaneTicketPaymentActivity_ViewBinding(PlaneTicketPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlaneTicketPaymentActivity_ViewBinding(final PlaneTicketPaymentActivity target, View source) {
        super(target, source);

        this.target = target;
        target.mRvGrid = Utils.findRequiredViewAsType(source, R.id.rv_aptp_passenger_grid, "field 'mRvGrid'", RecyclerView.class);
        target.mRvSelected = Utils.findRequiredViewAsType(source, R.id.rv_aptp_passenger_selected, "field 'mRvSelected'", RecyclerView.class);
        target.mTvCabinClass1 = Utils.findRequiredViewAsType(source, R.id.tv_aptp_cabin_class1, "field 'mTvCabinClass1'", TextView.class);
        target.mTvCabinClass2 = Utils.findRequiredViewAsType(source, R.id.tv_aptp_cabin_class2, "field 'mTvCabinClass2'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_aptp_date, "field 'mTvDate'", TextView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_aptp_tag, "field 'mTvTag'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_aptp_time, "field 'mTvTime'", TextView.class);
        target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_aptp_week, "field 'mTvWeek'", TextView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_aptp_phone, "field 'mEtPhone'", EditText.class);
        // Where a view both fills a field and takes a listener, the untyped view gets the listener
        // and the cast result goes to the field. The description names both uses, so the error for
        // a missing view mentions each.
        View view = Utils.findRequiredView(source, R.id.rb_aptp_passenger, "field 'mRbPassenger' and method 'onClick'");
        target.mRbPassenger = Utils.castView(view, R.id.rb_aptp_passenger, "field 'mRbPassenger'", RadioButton.class);
        rbPassengerView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has finished
        // handling the current one, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_aptp_relative, "field 'mRbRelative' and method 'onClick'");
        target.mRbRelative = Utils.castView(view, R.id.rb_aptp_relative, "field 'mRbRelative'", RadioButton.class);
        rbRelativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_aptp_total_price, "field 'mTvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_aptp_detail, "field 'tv_aptp_detail' and method 'onClick'");
        target.tv_aptp_detail = Utils.castView(view, R.id.tv_aptp_detail, "field 'tv_aptp_detail'", TextView.class);
        tvDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_aptp_agreement, "method 'onClick'");
        tvAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_aptp_pay, "method 'onClick'");
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PlaneTicketPaymentActivity target = this.target;
        // A second unbind throws here before any field is touched, so the listener clearing below
        // runs at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvGrid = null;
        target.mRvSelected = null;
        target.mTvCabinClass1 = null;
        target.mTvCabinClass2 = null;
        target.mTvDate = null;
        target.mTvTag = null;
        target.mTvTime = null;
        target.mTvWeek = null;
        target.mEtPhone = null;
        target.mRbPassenger = null;
        target.mRbRelative = null;
        target.mTvPrice = null;
        target.tv_aptp_detail = null;

        // Each stored view is non-null here because the constructor either assigned all five or
        // threw.
        rbPassengerView.setOnClickListener(null);
        rbPassengerView = null;
        rbRelativeView.setOnClickListener(null);
        rbRelativeView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        super.unbind();
    }

}
