/*
 * Binds HomeSearchActivity's annotated view fields and its back-button click, then undoes both in
 * unbind. The one-argument constructor searches from the window's decor view. Each lookup fails
 * with an error naming the field if the id is missing or the view has the wrong type. Clicks pass
 * through a debouncing listener to target.OnClick.
 */
package com.valrerix.tianhe_share.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released, so a second unbind
   * throws.
   */
  private HomeSearchActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewJingdianSearchBack;

  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    target.jingqu_search = Utils.findRequiredViewAsType(source, R.id.jingqu_scenery_search, "field 'jingqu_search'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.jq_didian_sear_list, "field 'recyclerView'", RecyclerView.class);
    target.scenry_search_tv = Utils.findRequiredViewAsType(source, R.id.scenry_search_tv, "field 'scenry_search_tv'", TextView.class);
    target.search_jilu_ll = Utils.findRequiredViewAsType(source, R.id.search_jilu_ll, "field 'search_jilu_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jingdian_search_back, "method 'OnClick'");
    viewJingdianSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jingqu_search = null;
    target.recyclerView = null;
    target.scenry_search_tv = null;
    target.search_jilu_ll = null;

    // Drops the listener so the view no longer calls into the activity.
    viewJingdianSearchBack.setOnClickListener(null);
    viewJingdianSearchBack = null;
  }
}
