/*
 * Butter Knife binding for MineOrderActivity that builds on the base binding. It assigns the
 * ViewPager and RadioGroup fields and adds a page-change listener that forwards only
 * onPageSelected. It attaches debouncing click listeners to the five radio buttons, each calling
 * target.onClick. The listener and the button views are kept here so unbind can detach them, and
 * then the base bindings are cleared.
 */
package com.valrerix.tianhe_share.ui.mine;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class MineOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MineOrderActivity target;

  /**
   * The ViewPager view and its listener instance are kept together, because removing the listener
   * needs the same object that was added.
   */
  private View vpAmoContentView;

  private ViewPager.OnPageChangeListener vpAmoContentPageChangeListener;

  private View rbAmoAllView;

  private View rbAmoUnpaidView;

  private View rbAmoNotGoView;

  private View rbAmoFinishView;

  private View rbAmoCancelView;

  public MineOrderActivity_ViewBinding(MineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineOrderActivity_ViewBinding(final MineOrderActivity target, View source) {
    // The base binding runs first and binds the fields declared in the base activity.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vp_amo_content, "field 'mVpContent' and method 'onPageSelected'");
    target.mVpContent = Utils.castView(view, R.id.vp_amo_content, "field 'mVpContent'", ViewPager.class);
    vpAmoContentView = view;
    // Only the page-selected callback is forwarded; scroll progress and scroll-state changes are
    // ignored.
    vpAmoContentPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(vpAmoContentPageChangeListener);
    // The group itself gets no listener; its radio buttons get click listeners below.
    target.mRgTab = Utils.findRequiredViewAsType(source, R.id.rg_amo_tab, "field 'mRgTab'", RadioGroup.class);
    // The radio buttons are not stored on the activity, so this binding holds the only references
    // used to clear them.
    view = Utils.findRequiredView(source, R.id.rb_amo_all, "method 'onClick'");
    rbAmoAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_amo_unpaid, "method 'onClick'");
    rbAmoUnpaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_amo_not_go, "method 'onClick'");
    rbAmoNotGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_amo_finish, "method 'onClick'");
    rbAmoFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_amo_cancel, "method 'onClick'");
    rbAmoCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineOrderActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; the views held in this binding are still used
    // afterwards to detach the listeners.
    target.mVpContent = null;
    target.mRgTab = null;

    ((ViewPager) vpAmoContentView).removeOnPageChangeListener(vpAmoContentPageChangeListener);
    // The listener is removed before the reference is dropped; after that it could no longer be
    // removed.
    vpAmoContentPageChangeListener = null;
    vpAmoContentView = null;
    rbAmoAllView.setOnClickListener(null);
    rbAmoAllView = null;
    rbAmoUnpaidView.setOnClickListener(null);
    rbAmoUnpaidView = null;
    rbAmoNotGoView.setOnClickListener(null);
    rbAmoNotGoView = null;
    rbAmoFinishView.setOnClickListener(null);
    rbAmoFinishView = null;
    rbAmoCancelView.setOnClickListener(null);
    rbAmoCancelView = null;

    // The base bindings are cleared last, after this class's own bindings.
    super.unbind();
  }
}
