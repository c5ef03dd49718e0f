/*
 * Binds the two @BindView fields of BuyAgreementActivity. Each field is looked up in the source
 * view by id and cast to its type, throwing if the view is missing. unbind clears them before the
 * parent binding clears its own.
 */
package com.valrerix.tianhe_share.ui.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class BuyAgreementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BuyAgreementActivity target;

  @UiThread
  public BuyAgreementActivity_ViewBinding(BuyAgreementActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyAgreementActivity_ViewBinding(BuyAgreementActivity target, View source) {
    super(target, source);

    this.target = target;

    target.countDown = Utils.findRequiredViewAsType(source, R.id.ba_count_down, "field 'countDown'", Button.class);
    target.vb_webview = Utils.findRequiredViewAsType(source, R.id.vb_webview, "field 'vb_webview'", WebView.class);
  }

  @Override
  public void unbind() {
    BuyAgreementActivity target = this.target;
    // A second unbind is rejected, because the target reference was already released by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countDown = null;
    target.vb_webview = null;

    super.unbind();
  }
}
