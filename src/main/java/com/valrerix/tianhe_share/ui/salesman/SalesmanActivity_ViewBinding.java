/*
 * Connects SalesmanActivity to its layout. The constructor finds each required view by ID, assigns
 * the ones the activity declares as fields, and routes clicks on ten views to target.onClick.
 * Views that have a click handler but no field are kept in private fields here only so unbind can
 * detach their listeners. unbind reverses the whole setup and may be called once; the superclass
 * handles the base activity's bindings.
 */
package com.valrerix.tianhe_share.ui.salesman;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseNoTitleActivity_ViewBinding;

public class SalesmanActivity_ViewBinding extends BaseNoTitleActivity_ViewBinding {
  /**
   * Null after unbind, so a second unbind sees null and throws.
   */
  private SalesmanActivity target;

  private View btnAsView;

  private View tvAsBusinessDetailView;

  private View tvAsMyInviteCodeView;

  private View tvAsHowView;

  private View tvAsAdviseView;

  private View tvAsHelpCenterView;

  private View tvAsRankView;

  private View tvAsCashOutView;

  private View asBuyView;

  private View asShareView;

  public SalesmanActivity_ViewBinding(SalesmanActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SalesmanActivity_ViewBinding(final SalesmanActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing from the source view, so every ID used here
    // must exist in the layout, including click-only ones.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_as_head, "field 'mIvHead'", ImageView.class);
    // btn_as is both a field and a click target: it is looked up once, cast to Button for the
    // field, and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_as, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_as, "field 'mBtn'", Button.class);
    btnAsView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_as_business_detail, "field 'mTvBusinessDetail' and method 'onClick'");
    target.mTvBusinessDetail = Utils.castView(view, R.id.tv_as_business_detail, "field 'mTvBusinessDetail'", TextView.class);
    tvAsBusinessDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views: they are assigned and get no listener.
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_as_content, "field 'mRlContent'", RelativeLayout.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.vf_as, "field 'mViewFlipper'", ViewFlipper.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_as_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mLlHeaderBar = Utils.findRequiredViewAsType(source, R.id.ll_as_header_bar, "field 'mLlHeaderBar'", LinearLayout.class);
    // Click-only views: there is no field in the activity, only the listener.
    view = Utils.findRequiredView(source, R.id.tv_as_my_invite_code, "method 'onClick'");
    tvAsMyInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_as_how, "method 'onClick'");
    tvAsHowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_as_advise, "method 'onClick'");
    tvAsAdviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_as_help_center, "method 'onClick'");
    tvAsHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_as_rank, "method 'onClick'");
    tvAsRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_as_cash_out, "method 'onClick'");
    tvAsCashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.as_buy, "method 'onClick'");
    asBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.as_share, "method 'onClick'");
    asShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesmanActivity target = this.target;
    // Stops a second unbind from running on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds the views.
    target.mIvHead = null;
    target.mBtn = null;
    target.mTvBusinessDetail = null;
    target.mRlContent = null;
    target.mViewFlipper = null;
    target.mTvTotalMoney = null;
    target.mLlHeaderBar = null;

    // Detaches each listener before dropping the view, so the anonymous listener no longer keeps
    // target reachable through the view.
    btnAsView.setOnClickListener(null);
    btnAsView = null;
    tvAsBusinessDetailView.setOnClickListener(null);
    tvAsBusinessDetailView = null;
    tvAsMyInviteCodeView.setOnClickListener(null);
    tvAsMyInviteCodeView = null;
    tvAsHowView.setOnClickListener(null);
    tvAsHowView = null;
    tvAsAdviseView.setOnClickListener(null);
    tvAsAdviseView = null;
    tvAsHelpCenterView.setOnClickListener(null);
    tvAsHelpCenterView = null;
    tvAsRankView.setOnClickListener(null);
    tvAsRankView = null;
    tvAsCashOutView.setOnClickListener(null);
    tvAsCashOutView = null;
    asBuyView.setOnClickListener(null);
    asBuyView = null;
    asShareView.setOnClickListener(null);
    asShareView = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}
