/*
 * Binds CancelAccountActivity's cancel_account_tv field and its OnClick handler to the layout,
 * using a debounced listener that forwards taps. unbind reverses this once and then clears the
 * base bindings.
 */
package com.valrerix.tianhe_share.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class CancelAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CancelAccountActivity target;

  private View view7f090076;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // Uses the window decor view as the root of the view search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.cancel_account_tv, "field 'cancel_account_tv' and method 'OnClick'");
    target.cancel_account_tv = Utils.castView(view, R.id.cancel_account_tv, "field 'cancel_account_tv'", TextView.class);
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the capitalised OnClick, matching the method name declared in the activity.
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelAccountActivity target = this.target;
    // This guard makes unbind single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_account_tv = null;

    // The listener is removed so the view no longer references the activity.
    view7f090076.setOnClickListener(null);
    view7f090076 = null;

    super.unbind();
  }
}
