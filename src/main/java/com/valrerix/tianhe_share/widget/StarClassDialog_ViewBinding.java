/*
 * Binds the star dialog's range seek bar field and routes clicks from three buttons to its
 * onClick. Each button gets a debouncing listener and is kept in a field so unbind can detach it.
 * The one-argument constructor searches the window's decor view, so it must run after the content
 * is set. unbind clears the field and the listeners once, and a second call throws
 * IllegalStateException.
 */
package com.valrerix.tianhe_share.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.jaygoo.widget.RangeSeekBar;

public class StarClassDialog_ViewBinding implements Unbinder {
  private StarClassDialog target;

  private View viewStarReset;

  private View viewStarComplete;

  private View viewDismissStar;

  public StarClassDialog_ViewBinding(StarClassDialog target) {
    // The decor view holds the dialog's content, so this works only after setContentView, as
    // called from onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public StarClassDialog_ViewBinding(final StarClassDialog target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks sb_range or the view is not a RangeSeekBar.
    target.sb_range = Utils.findRequiredViewAsType(source, R.id.sb_range, "field 'sb_range'", RangeSeekBar.class);
    view = Utils.findRequiredView(source, R.id.star_reset, "method 'onClick'");
    viewStarReset = view;
    // Drops rapid repeat taps, so the reset button triggers one dismiss per gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_complete, "method 'onClick'");
    viewStarComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dismiss_star, "method 'onClick'");
    viewDismissStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StarClassDialog target = this.target;
    // Setting target to null marks the bindings as cleared, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb_range = null;

    viewStarReset.setOnClickListener(null);
    viewStarReset = null;
    viewStarComplete.setOnClickListener(null);
    viewStarComplete = null;
    viewDismissStar.setOnClickListener(null);
    viewDismissStar = null;
  }
}
