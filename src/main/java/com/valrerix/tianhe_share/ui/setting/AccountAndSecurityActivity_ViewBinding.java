/*
 * Connects AccountAndSecurityActivity's annotated fields and its onClick handler to the views of a
 * layout. The constructor looks up each required view by id, casts it into the matching field and
 * installs a DebouncingOnClickListener that forwards to target.onClick. Each view is also kept in
 * a private field so unbind can remove the listener later. unbind clears the activity's fields and
 * listeners exactly once, then calls the base class unbind.
 */
package com.valrerix.tianhe_share.ui.setting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class AccountAndSecurityActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. It is set to null once unbind runs, which is how a second unbind is
   * detected.
   */
  private AccountAndSecurityActivity target;

  /**
   * These views are kept only so unbind can remove the listeners set in the constructor.
   */
  private View view7f09038d;

  private View view7f090380;

  private View view7f09038b;

  private View view7f09037f;

  @UiThread
  public AccountAndSecurityActivity_ViewBinding(AccountAndSecurityActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountAndSecurityActivity_ViewBinding(AccountAndSecurityActivity target, View source) {
    // super runs first so the base class bindings exist before this class's fields are filled.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws rather than returning null when the id is absent, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'mRlUserInfo' and method 'onClick'");
    target.mRlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'mRlUserInfo'", RelativeLayout.class);
    view7f09038d = view;
    // The debouncing listener ignores a quick repeat tap, so a double tap does not open the target
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_certification_data, "field 'mRlCertificationData' and method 'onClick'");
    target.mRlCertificationData = Utils.castView(view, R.id.rl_certification_data, "field 'mRlCertificationData'", RelativeLayout.class);
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reset_password, "field 'mRlResetPassword' and method 'onClick'");
    target.mRlResetPassword = Utils.castView(view, R.id.rl_reset_password, "field 'mRlResetPassword'", RelativeLayout.class);
    view7f09038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel_account, "field 'rl_cancel_account' and method 'onClick'");
    target.rl_cancel_account = Utils.castView(view, R.id.rl_cancel_account, "field 'rl_cancel_account'", RelativeLayout.class);
    view7f09037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountAndSecurityActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlUserInfo = null;
    target.mRlCertificationData = null;
    target.mRlResetPassword = null;
    target.rl_cancel_account = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    view7f09038d.setOnClickListener(null);
    view7f09038d = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
    view7f09037f.setOnClickListener(null);
    view7f09037f = null;

    // The base class is cleared last, the reverse of the constructor order.
    super.unbind();
  }
}
