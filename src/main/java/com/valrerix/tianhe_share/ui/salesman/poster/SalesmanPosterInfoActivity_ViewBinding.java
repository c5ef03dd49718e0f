/*
 * ButterKnife-style binder that fills the poster activity's view fields by id when constructed and
 * clears them in unbind. Every lookup is required and type-checked, and unbind may run only once.
 */
package com.valrerix.tianhe_share.ui.salesman.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class SalesmanPosterInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are bound; kept until unbind clears them.
   */
  private SalesmanPosterInfoActivity target;

  @UiThread
  public SalesmanPosterInfoActivity_ViewBinding(SalesmanPosterInfoActivity target) {
    // Binds against the decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanPosterInfoActivity_ViewBinding(SalesmanPosterInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, if the id is missing or the view is of another type.
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_aspi_poster, "field 'mIvPoster'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_aspi_name, "field 'mTvName'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_aspi_tel, "field 'mTvTel'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_aspi_qrcode, "field 'mIvQrCode'", ImageView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_aspi_share, "field 'mTvShare'", TextView.class);
    target.mRlPoster = Utils.findRequiredViewAsType(source, R.id.rl_aspi_poster, "field 'mRlPoster'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SalesmanPosterInfoActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views along with the activity.
    target.mIvPoster = null;
    target.mTvName = null;
    target.mTvTel = null;
    target.mIvQrCode = null;
    target.mTvShare = null;
    target.mRlPoster = null;

    // The base binder clears its own fields after this class's fields.
    super.unbind();
  }
}
