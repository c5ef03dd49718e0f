/*
 * Connects the six view fields of SalesmanCashOutActivity to the layout and routes clicks on the
 * submit view to its onClick. unbind undoes both before the base class does its own cleanup. The
 * one-argument constructor uses the window's decor view as the search root.
 */
package com.valrerix.tianhe_share.ui.salesman.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class SalesmanCashOutActivity_ViewBinding extends BaseActivity_ViewBinding {
   private SalesmanCashOutActivity target;

   /**
    * The submit view is kept so unbind can remove the listener set on it.
    */
   private View submitView;

   @UiThread
   public SalesmanCashOutActivity_ViewBinding(SalesmanCashOutActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public SalesmanCashOutActivity_ViewBinding(final SalesmanCashOutActivity target, View source) {
      super(target, source);

      this.target = target;

      target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_asco_user_header, "field 'mIvHeader'", ImageView.class);
      target.mTvMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_asco_money_total, "field 'mTvMoneyTotal'", TextView.class);
      target.mEtCashOutNumber = Utils.findRequiredViewAsType(source, R.id.et_asco_cash_out_number, "field 'mEtCashOutNumber'", EditText.class);
      target.mEtBankNumber = Utils.findRequiredViewAsType(source, R.id.et_asco_bank_number, "field 'mEtBankNumber'", EditText.class);
      target.mEtBankBranch = Utils.findRequiredViewAsType(source, R.id.et_asco_bank_branch, "field 'mEtBankBranch'", EditText.class);
      target.mTvWarm = Utils.findRequiredViewAsType(source, R.id.tv_asco_warm, "field 'mTvWarm'", TextView.class);
      // The description string names the bound method in the exception thrown when the submit view
      // is missing.
      View view = Utils.findRequiredView(source, R.id.tv_asco_submit, "method 'onClick'");
      submitView = view;
      // DebouncingOnClickListener drops clicks that arrive before the previous one has been
      // released on the main thread, so a quick double tap yields one onClick and one submission.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            // target is declared final in the constructor so this anonymous listener can capture
            // it.
            target.onClick(clicked);
         }
      });
   }

   @Override
   public void unbind() {
      SalesmanCashOutActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mIvHeader = null;
      target.mTvMoneyTotal = null;
      target.mEtCashOutNumber = null;
      target.mEtBankNumber = null;
      target.mEtBankBranch = null;
      target.mTvWarm = null;

      // Clearing the listener releases the anonymous class's reference to the activity along with
      // the view reference.
      submitView.setOnClickListener(null);
      submitView = null;

      // The base unbind runs last, after this class has cleared its own fields.
      super.unbind();
   }
}
