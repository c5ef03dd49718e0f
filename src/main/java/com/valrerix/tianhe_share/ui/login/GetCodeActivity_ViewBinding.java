/*
 * Binds GetCodeActivity's phone and code fields and its two buttons after the base class bindings.
 * Debounced clicks from both buttons go to the same onClick, which tells them apart by view id.
 * unbind clears the fields, detaches both listeners and then releases the base bindings.
 */
package com.valrerix.tianhe_share.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class GetCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GetCodeActivity target;

  /**
   * Each button view is kept so that unbind can remove its listener.
   */
  private View view7f090466;

  private View view7f090467;

  public GetCodeActivity_ViewBinding(GetCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetCodeActivity_ViewBinding(final GetCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_agc_phone, "field 'mEtPhone'", EditText.class);
    target.mEtSmsCode = Utils.findRequiredViewAsType(source, R.id.et_agc_sms_code, "field 'mEtSmsCode'", EditText.class);
    // The lookup fails at bind time if the layout lacks this id; the view it finds is then cast to
    // TextView for mTvGetCode.
    view = Utils.findRequiredView(source, R.id.tv_agc_get_code, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_agc_get_code, "field 'mTvGetCode'", TextView.class);
    view7f090466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused for the second button only after view7f090466 has kept the
    // first one.
    view = Utils.findRequiredView(source, R.id.tv_agc_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_agc_next, "field 'mTvNext'", TextView.class);
    view7f090467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetCodeActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtSmsCode = null;
    target.mTvGetCode = null;
    target.mTvNext = null;

    view7f090466.setOnClickListener(null);
    view7f090466 = null;
    view7f090467.setOnClickListener(null);
    view7f090467 = null;

    super.unbind();
  }
}
