/*
 * Butter Knife binding for BankcardActivity. After the base binding runs, it finds the
 * RecyclerView with id bc_rcv in the root view and stores it in the activity's bc_rcv field.
 * unbind clears that field and then the base bindings.
 */
package com.valrerix.tianhe_share.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class BankcardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BankcardActivity target;

  public BankcardActivity_ViewBinding(BankcardActivity target) {
    // When no root view is given, the window's decor view is used as the root, so the whole
    // activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public BankcardActivity_ViewBinding(BankcardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.bc_rcv = Utils.findRequiredViewAsType(source, R.id.bc_rcv, "field 'bc_rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankcardActivity target = this.target;
    // unbind works only once: target is set to null here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bc_rcv = null;

    super.unbind();
  }
}
