/*
 * Binds ForgetActivity's two password fields and its finish button after BaseActivity_ViewBinding
 * has bound the base class views, and sends debounced finish clicks to OnClick.
 */
package com.valrerix.tianhe_share.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class ForgetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetActivity target;

  private View view7f09050c;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPwdSure = Utils.findRequiredViewAsType(source, R.id.et_pwd_sure, "field 'mEtPwdSure'", EditText.class);
    // One lookup serves both the mTvFinish field and the click listener, so the same view is cast
    // and also kept in view7f09050c.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'OnClick'");
    target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    view7f09050c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPwd = null;
    target.mEtPwdSure = null;
    target.mTvFinish = null;

    view7f09050c.setOnClickListener(null);
    view7f09050c = null;

    // The base bindings are released last, after this class has cleared its own fields and
    // listener.
    super.unbind();
  }
}
