/*
 * Connects RoomAcitvity to its layout. The constructor looks up the banner and the back view,
 * failing if either is missing, and sends debounced back clicks to onClick; unbind undoes this
 * once.
 */
package com.valrerix.tianhe_share.ui.jiudian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.youth.banner.Banner;

public class RoomAcitvity_ViewBinding implements Unbinder {
  private RoomAcitvity target;

  /**
   * Kept only so that unbind can detach the click listener from the back view.
   */
  private View view7f090392;

  public RoomAcitvity_ViewBinding(RoomAcitvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomAcitvity_ViewBinding(final RoomAcitvity target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.roomr_banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.room_back, "method 'onClick'");
    view7f090392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomAcitvity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;

    view7f090392.setOnClickListener(null);
    view7f090392 = null;
  }
}
