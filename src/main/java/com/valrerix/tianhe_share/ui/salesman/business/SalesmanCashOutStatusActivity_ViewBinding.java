/*
 * Binds four text views and three view arrays for SalesmanCashOutStatusActivity, then nulls them
 * in unbind before the base cleanup. The one-argument constructor uses the window's decor view as
 * the search root.
 */
package com.valrerix.tianhe_share.ui.salesman.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class SalesmanCashOutStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
   private SalesmanCashOutStatusActivity target;

   @UiThread
   public SalesmanCashOutStatusActivity_ViewBinding(SalesmanCashOutStatusActivity target) {
      // Delegating to the two-argument constructor makes the decor view the root for every lookup
      // below.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public SalesmanCashOutStatusActivity_ViewBinding(SalesmanCashOutStatusActivity target, View source) {
      super(target, source);

      this.target = target;

      target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_ascos_audit_comments, "field 'mTvRemark'", TextView.class);
      target.mTvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_ascos_bank_number, "field 'mTvBankNumber'", TextView.class);
      target.mTvBankBranch = Utils.findRequiredViewAsType(source, R.id.tv_ascos_bank_branch, "field 'mTvBankBranch'", TextView.class);
      target.mTvCashOutNumber = Utils.findRequiredViewAsType(source, R.id.tv_ascos_cash_out_number, "field 'mTvCashOutNumber'", TextView.class);
      // arrayFilteringNull builds the array in argument order, so indexes 0 to 2 match flow1 to
      // flow3 as the activity expects. Each lookup is required and throws before a null could be
      // filtered, so the array always has three entries.
      target.mIvFlows = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_ascos_flow1, "field 'mIvFlows'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_ascos_flow2, "field 'mIvFlows'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_ascos_flow3, "field 'mIvFlows'", ImageView.class));
      target.mTvFlows = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_ascos_flow1, "field 'mTvFlows'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_ascos_flow2, "field 'mTvFlows'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_ascos_flow3, "field 'mTvFlows'", TextView.class));
      // Two entries in id order; index 1 is divider2, the one the activity recolours.
      target.mVDividers = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.v_ascos_divider1, "field 'mVDividers'"), Utils.findRequiredView(source, R.id.v_ascos_divider2, "field 'mVDividers'"));
   }

   @Override
   public void unbind() {
      SalesmanCashOutStatusActivity target = this.target;
      // target is nulled on the first unbind, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mTvRemark = null;
      target.mTvBankNumber = null;
      target.mTvBankBranch = null;
      target.mTvCashOutNumber = null;
      // The arrays are released whole, which drops every view they hold.
      target.mIvFlows = null;
      target.mTvFlows = null;
      target.mVDividers = null;

      super.unbind();
   }
}
