/*
 * Binds the pay screen by looking up six fields by id under the given root, which is the decor
 * view by default: the pay bar, the amount and total labels, the avatar, the name and the coupon
 * list. The pay button is wired to the activity's onClick, which receives the clicked view.
 * Lookups are required, so a missing id or a wrong view type fails during binding.
 */
package com.valrerix.tianhe_share.ui.salesman;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class SalesmanPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SalesmanPayActivity target;

  /**
   * Holds the pay button only so that unbind can remove its listener.
   */
  private View view7f0904cf;

  public SalesmanPayActivity_ViewBinding(SalesmanPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesmanPayActivity_ViewBinding(SalesmanPayActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLlPayBar = Utils.findRequiredViewAsType(source, R.id.ll_asp_pay_bar, "field 'mLlPayBar'", LinearLayout.class);
    target.mTvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_asp_pay_number, "field 'mTvPayNumber'", TextView.class);
    target.mTvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_asp_total_pay, "field 'mTvTotalPay'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_asp_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_asp_name, "field 'mTvName'", TextView.class);
    target.rcv_youhuiyuan = Utils.findRequiredViewAsType(source, R.id.rcv_youhuiyuan, "field 'rcv_youhuiyuan'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_asp_pay, "method 'onClick'");
    view7f0904cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the six view fields can
    // still be nulled through it. A second unbind finds the field null and throws.
    SalesmanPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlPayBar = null;
    target.mTvPayNumber = null;
    target.mTvTotalPay = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.rcv_youhuiyuan = null;

    view7f0904cf.setOnClickListener(null);
    view7f0904cf = null;

    // The base binding is unbound last, after this class has released its own fields and listener.
    super.unbind();
  }
}
