/*
 * Binds SalesmanBudgetDetailActivity's views by id and wires its callbacks. Page selections on the
 * pager go to onPageChange. Clicks on the two tab buttons reach onClick through debouncing
 * listeners. The pager, its listener and both buttons are kept so unbind can detach exactly what
 * was attached. unbind then nulls the activity's view fields and calls the base unbind last. A
 * second unbind throws.
 */
package com.valrerix.tianhe_share.ui.salesman.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class SalesmanBudgetDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SalesmanBudgetDetailActivity target;

  /**
   * Kept so unbind can remove the listener from this same pager.
   */
  private View viewPagerView;

  /**
   * The same instance must be passed to removeOnPageChangeListener, so it is held here.
   */
  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  private View budgetView;

  private View cashOutView;

  @UiThread
  public SalesmanBudgetDetailActivity_ViewBinding(SalesmanBudgetDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanBudgetDetailActivity_ViewBinding(final SalesmanBudgetDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_asbd_header, "field 'mIvHeader'", ImageView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_asbd_balance, "field 'mTvBalance'", TextView.class);
    target.mTvCashOut = Utils.findRequiredViewAsType(source, R.id.tv_asbd_cash_out, "field 'mTvCashOut'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_asbd_income, "field 'mTvIncome'", TextView.class);
    // findRequiredView throws if the layout lacks the id; the description names both the field and
    // the method for that error message.
    view = Utils.findRequiredView(source, R.id.vp_asbd_content, "field 'mVpContent' and method 'onPageChange'");
    target.mVpContent = Utils.castView(view, R.id.vp_asbd_content, "field 'mVpContent'", ViewPager.class);
    viewPagerView = view;
    // Only onPageSelected forwards to the activity, so a page selection updates the tab and scroll
    // progress does not.
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
    target.mRgTitle = Utils.findRequiredViewAsType(source, R.id.rg_asbd_title, "field 'mRgTitle'", RadioGroup.class);
    // The budget button is bound for its click only and gets no field in the activity.
    view = Utils.findRequiredView(source, R.id.rb_asbd_budget, "method 'onClick'");
    budgetView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a fast double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_asbd_cash_out, "method 'onClick'");
    cashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesmanBudgetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mTvBalance = null;
    target.mTvCashOut = null;
    target.mTvIncome = null;
    target.mVpContent = null;
    target.mRgTitle = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;

    // Clearing the click listeners stops later clicks from calling onClick on the unbound
    // activity.
    budgetView.setOnClickListener(null);
    budgetView = null;
    cashOutView.setOnClickListener(null);
    cashOutView = null;

    // The base unbind runs only after this class's own references are released.
    super.unbind();
  }
}
