/*
 * Connects SalesmanPosterListActivity to its layout. The constructors look up the required
 * RecyclerView by id and assign it to the activity's field. unbind clears that field before the
 * base binding releases its own views. The one-argument constructor binds against the window's
 * decor view.
 */
package com.valrerix.tianhe_share.ui.salesman;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class SalesmanPosterListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SalesmanPosterListActivity target;

  @UiThread
  public SalesmanPosterListActivity_ViewBinding(SalesmanPosterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanPosterListActivity_ViewBinding(SalesmanPosterListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvPoster = Utils.findRequiredViewAsType(source, R.id.rv_assp_poster, "field 'mRvPoster'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SalesmanPosterListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPoster = null;

    super.unbind();
  }
}
