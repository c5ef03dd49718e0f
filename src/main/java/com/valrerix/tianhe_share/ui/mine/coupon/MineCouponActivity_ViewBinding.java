/*
 * Connects MineCouponActivity's ViewPager and its three status radio buttons. Page selections on
 * the pager are forwarded to onPageChange, and clicks on each button go through a debouncing
 * listener to onClick. The buttons are also collected into the mRbs array, in not-used,
 * already-used, overdue order. The pager and the buttons are held here so unbind can detach the
 * page listener and the click listeners before the base binding unbinds.
 */
package com.valrerix.tianhe_share.ui.mine.coupon;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class MineCouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MineCouponActivity target;

  private View vpContentView;
  /**
   * The same instance that was added, so unbind can remove exactly this listener.
   */
  private ViewPager.OnPageChangeListener vpContentOnPageChangeListener;
  private View notUseView;
  private View alreadyUseView;
  private View overdueView;

  public MineCouponActivity_ViewBinding(MineCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCouponActivity_ViewBinding(final MineCouponActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vp_amc_content, "field 'mVpContent' and method 'onPageChange'");
    target.mVpContent = Utils.castView(view, R.id.vp_amc_content, "field 'mVpContent'", ViewPager.class);
    vpContentView = view;
    // Only onPageSelected is forwarded and the scroll callbacks do nothing, so onPageChange runs
    // once for each newly selected page rather than on each scroll step.
    vpContentOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int p0) {
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.onPageChange(p0);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(vpContentOnPageChangeListener);
    // Here the button is bound only for the click method; its field binding happens separately
    // below, into the array.
    view = Utils.findRequiredView(source, R.id.rb_amc_not_use, "method 'onClick'");
    notUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_amc_already_use, "method 'onClick'");
    alreadyUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_amc_overdue, "method 'onClick'");
    overdueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    
    // Each lookup is required, so the filtered array always holds three entries, with indices
    // matching pager positions 0 to 2.
    target.mRbs = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rb_amc_not_use, "field 'mRbs'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_amc_already_use, "field 'mRbs'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_amc_overdue, "field 'mRbs'", RadioButton.class));
  }

  @Override
  public void unbind() {
    MineCouponActivity target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
    target.mRbs = null;

    ((ViewPager) vpContentView).removeOnPageChangeListener(vpContentOnPageChangeListener);
    vpContentOnPageChangeListener = null;
    vpContentView = null;
    notUseView.setOnClickListener(null);
    notUseView = null;
    alreadyUseView.setOnClickListener(null);
    alreadyUseView = null;
    overdueView.setOnClickListener(null);
    overdueView = null;

    super.unbind();
  }
}
