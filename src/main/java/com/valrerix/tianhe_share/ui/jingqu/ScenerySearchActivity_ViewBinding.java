/*
 * Binds the views of a ScenerySearchActivity to its fields and routes clicks on three of them to
 * the activity's OnClick method. The constructor looks each view up by id under a given root and
 * casts it to the field's type. Utils.findRequiredView* fails with a message naming the field if a
 * view is missing or has the wrong type. The three clickable views are also kept here so that
 * unbind can detach their listeners. unbind may run only once, and afterwards this instance holds
 * no target.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.view.EmptyView;

public class ScenerySearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ScenerySearchActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the search text view.
   */
  private View view7f0903bb;

  private View view7f090092;

  private View view7f0901f6;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ScenerySearchActivity_ViewBinding(ScenerySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScenerySearchActivity_ViewBinding(final ScenerySearchActivity target, View source) {
    this.target = target;

    View view;
    target.jingqu_search = Utils.findRequiredViewAsType(source, R.id.jingqu_scenery_search, "field 'jingqu_search'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.jq_didian_sear_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.scenry_search_tv, "field 'scenry_search_tv' and method 'OnClick'");
    target.scenry_search_tv = Utils.castView(view, R.id.scenry_search_tv, "field 'scenry_search_tv'", TextView.class);
    view7f0903bb = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another one, so a
    // quick double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.search_jilu_ll = Utils.findRequiredViewAsType(source, R.id.search_jilu_ll, "field 'search_jilu_ll'", LinearLayout.class);
    target.mEv = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mEv'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.clear_text, "field 'clear_text' and method 'OnClick'");
    target.clear_text = Utils.castView(view, R.id.clear_text, "field 'clear_text'", ImageView.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back view has no field on the activity. Only its listener is bound, so view7f0901f6 is
    // the only reference to it that is kept.
    view = Utils.findRequiredView(source, R.id.jingdian_search_back, "method 'OnClick'");
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScenerySearchActivity target = this.target;
    // A second unbind throws instead of passing silently, because the listener fields would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jingqu_search = null;
    target.recyclerView = null;
    target.scenry_search_tv = null;
    target.search_jilu_ll = null;
    target.mEv = null;
    target.clear_text = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
  }
}
