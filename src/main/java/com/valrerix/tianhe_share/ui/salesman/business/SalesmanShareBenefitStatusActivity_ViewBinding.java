/*
 * ButterKnife-style binder that finds each view the activity needs by id and stores it in the
 * activity's fields when constructed, then nulls those fields in unbind. Required lookups check
 * both that the view exists and that it has the expected type, and the field name strings appear
 * in their error messages. Grouped views are gathered into arrays in id order, and unbind may run
 * only once.
 */
package com.valrerix.tianhe_share.ui.salesman.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class SalesmanShareBenefitStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled; kept until unbind so the same fields can be cleared.
   */
  private SalesmanShareBenefitStatusActivity target;

  @UiThread
  public SalesmanShareBenefitStatusActivity_ViewBinding(SalesmanShareBenefitStatusActivity target) {
    // The window's decor view is the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanShareBenefitStatusActivity_ViewBinding(SalesmanShareBenefitStatusActivity target,
      View source) {
    // The base binder runs first and binds the fields it handles.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, naming the
    // field in the message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_assbs_name, "field 'mTvName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_assbs_date, "field 'mTvDate'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_assbs_money, "field 'mTvMoney'", TextView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_assbs_user, "field 'mTvUser'", TextView.class);
    target.mTvContract = Utils.findRequiredViewAsType(source, R.id.tv_assbs_contract, "field 'mTvContract'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_assbs_header, "field 'mIvHeader'", ImageView.class);
    target.mLlAuth = Utils.findRequiredViewAsType(source, R.id.ll_assbs_auth, "field 'mLlAuth'", LinearLayout.class);
    target.mTvAuth = Utils.findRequiredViewAsType(source, R.id.tv_assbs_auth, "field 'mTvAuth'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_assbs_phone, "field 'mTvPhone'", TextView.class);
    target.mTvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_assbs_idcard, "field 'mTvIdcard'", TextView.class);
    // Because required lookups throw rather than return null, arrayFilteringNull keeps every entry
    // here, so index 0 is divider1 and index 1 is divider2.
    target.mVDividers = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.v_assbs_divider1, "field 'mVDividers'"), 
        Utils.findRequiredView(source, R.id.v_assbs_divider2, "field 'mVDividers'"));
    // Array order follows the ids, so mIvFlows[2] is the third flow icon the activity recolors.
    target.mIvFlows = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_assbs_flow1, "field 'mIvFlows'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_assbs_flow2, "field 'mIvFlows'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_assbs_flow3, "field 'mIvFlows'", ImageView.class));
    target.mTvFlows = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_assbs_flow1, "field 'mTvFlows'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_assbs_flow2, "field 'mTvFlows'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_assbs_flow3, "field 'mTvFlows'", TextView.class));
  }

  @Override
  public void unbind() {
    SalesmanShareBenefitStatusActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so the binder no longer holds the activity.
    this.target = null;

    // Clearing every field lets the views be collected with the activity.
    target.mTvName = null;
    target.mTvDate = null;
    target.mTvMoney = null;
    target.mTvUser = null;
    target.mTvContract = null;
    target.mIvHeader = null;
    target.mLlAuth = null;
    target.mTvAuth = null;
    target.mTvPhone = null;
    target.mTvIdcard = null;
    target.mVDividers = null;
    target.mIvFlows = null;
    target.mTvFlows = null;

    // The base binder clears its own fields last.
    super.unbind();
  }
}
