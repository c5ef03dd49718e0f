/*
 * Connects the refund-and-change order list screen to its activity. It finds the ViewPager, the
 * RadioGroup and the refund and change radio buttons under the given root view and stores them in
 * the activity's fields. Page selections go to onPageChange, and clicks on either button go to
 * onClick. unbind reverses every field and listener, so the activity keeps no views afterwards.
 */
package com.valrerix.tianhe_share.ui.order;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class RefundAndChangeOrderListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RefundAndChangeOrderListActivity target;

  private View vpView;

  private ViewPager.OnPageChangeListener vpPageChangeListener;

  private View rbRefundView;

  private View rbChangeView;

  public RefundAndChangeOrderListActivity_ViewBinding(RefundAndChangeOrderListActivity target) {
    // The window's decor view is used as the root, so every lookup searches the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public RefundAndChangeOrderListActivity_ViewBinding(final RefundAndChangeOrderListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id makes this lookup throw, and the description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.vp_aracol, "field 'mVp' and method 'onPageChange'");
    target.mVp = Utils.castView(view, R.id.vp_aracol, "field 'mVp'", ViewPager.class);
    vpView = view;
    // Only onPageSelected forwards to the activity; the scroll callbacks are empty, so the target
    // hears of a swipe only once a page is selected.
    vpPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageSelected(int i) {
        target.onPageChange(i);
      }

      @Override
      public void onPageScrollStateChanged(int i) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(vpPageChangeListener);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg_aracol, "field 'mRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_aracol_refund, "method 'onClick'");
    rbRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_aracol_change, "method 'onClick'");
    rbChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The array keeps the order refund, then change, and arrayFilteringNull drops null entries, so
    // indexes into mRbs follow that order.
    target.mRbs = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.rb_aracol_refund, "field 'mRbs'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rb_aracol_change, "field 'mRbs'", RadioButton.class));
  }

  @Override
  public void unbind() {
    RefundAndChangeOrderListActivity target = this.target;
    // A second call to unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mRg = null;
    target.mRbs = null;

    ((ViewPager) vpView).removeOnPageChangeListener(vpPageChangeListener);
    vpPageChangeListener = null;
    vpView = null;
    rbRefundView.setOnClickListener(null);
    rbRefundView = null;
    rbChangeView.setOnClickListener(null);
    rbChangeView = null;

    super.unbind();
  }
}
