/*
 * Connects the views of a KeshiActivity layout to its fields and sends clicks on the back image to
 * its onClick, then undoes both in unbind. The constructor finds each required view in the source
 * view and throws if one is missing or has the wrong type. unbind clears the fields, detaches the
 * click listener and may run only once.
 */
package com.valrerix.tianhe_share.ui.jiankang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class KeshiActivity_ViewBinding implements Unbinder {
  private KeshiActivity target;

  /**
   * Holds the back view so that unbind can still detach its listener after the activity's field
   * has been cleared.
   */
  private View view7f090271;

  public KeshiActivity_ViewBinding(KeshiActivity target) {
    // With no source view given, the views are searched in the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public KeshiActivity_ViewBinding(final KeshiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.keshi_back, "field 'keshi_back' and method 'onClick'");
    target.keshi_back = Utils.castView(view, R.id.keshi_back, "field 'keshi_back'", ImageView.class);
    view7f090271 = view;
    // The debouncing listener drops rapid repeat clicks before it forwards one to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.keshi_name = Utils.findRequiredViewAsType(source, R.id.keshi_name_et, "field 'keshi_name'", EditText.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.keshiname_rc, "field 'rcv'", RecyclerView.class);
    target.rcv2 = Utils.findRequiredViewAsType(source, R.id.keshiname_rc2, "field 'rcv2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KeshiActivity target = this.target;
    // The target is nulled first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keshi_back = null;
    target.keshi_name = null;
    target.rcv = null;
    target.rcv2 = null;

    view7f090271.setOnClickListener(null);
    view7f090271 = null;
  }
}
