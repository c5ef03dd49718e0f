/*
 * Binds BaseActivity's title bar. It looks each view up in a root view (the window's decor view
 * when only the activity is given), writes the views into the activity's fields and routes
 * back-button clicks to onClick. unbind reverses this.
 */
package com.valrerix.tianhe_share.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View ivBackView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or the view has another type, so binding fails
    // at once on a layout without the full title bar.
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.default_title_layout, "field 'flTitle'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.default_title_back, "field 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.default_title_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the click listener after the field is nulled. The debouncing
    // listener ignores rapid repeat clicks.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.default_image_right, "field 'ivRight'", ImageView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.default_title, "field 'mLlTitle'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.default_title_right, "field 'tvRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.default_title_text, "field 'tvTitle'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.defaultLoadingMsg = res.getString(R.string.warm_loading);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws; nulling target first marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitle = null;
    target.ivBack = null;
    target.ivRight = null;
    target.mLlTitle = null;
    target.tvRight = null;
    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
