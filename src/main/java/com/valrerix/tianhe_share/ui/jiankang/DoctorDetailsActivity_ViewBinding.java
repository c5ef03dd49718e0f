/*
 * Assigns the @BindView fields of DoctorDetailsActivity from a layout and clears them again in
 * unbind. The photo and back views are not handled here, because the activity finds them itself.
 * Each lookup throws if the view is absent or is not of the stated class, and it names the field
 * in the message.
 */
package com.valrerix.tianhe_share.ui.jiankang;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class DoctorDetailsActivity_ViewBinding implements Unbinder {
  private DoctorDetailsActivity target;

  @UiThread
  public DoctorDetailsActivity_ViewBinding(DoctorDetailsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorDetailsActivity_ViewBinding(DoctorDetailsActivity target, View source) {
    this.target = target;

    target.doctord_name = Utils.findRequiredViewAsType(source, R.id.doctord_name, "field 'doctord_name'", TextView.class);
    target.dd_zhiwei = Utils.findRequiredViewAsType(source, R.id.dd_zhiwei, "field 'dd_zhiwei'", TextView.class);
    target.dd_bumen = Utils.findRequiredViewAsType(source, R.id.dd_bumen, "field 'dd_bumen'", TextView.class);
    target.dd_shanchang = Utils.findRequiredViewAsType(source, R.id.dd_shanchang, "field 'dd_shanchang'", TextView.class);
    target.dd_shanchanger = Utils.findRequiredViewAsType(source, R.id.dd_shanchanger, "field 'dd_shanchanger'", TextView.class);
    target.dd_gerenjianjie = Utils.findRequiredViewAsType(source, R.id.dd_gerenjianjie, "field 'dd_gerenjianjie'", TextView.class);
    // Only the field is set here; the activity attaches the select click listener itself through
    // findViewById.
    target.select_doctor = Utils.findRequiredViewAsType(source, R.id.select_doctor, "field 'select_doctor'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorDetailsActivity target = this.target;
    // Guards against unbinding twice; the fields are nulled only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctord_name = null;
    target.dd_zhiwei = null;
    target.dd_bumen = null;
    target.dd_shanchang = null;
    target.dd_shanchanger = null;
    target.dd_gerenjianjie = null;
    target.select_doctor = null;
  }
}
