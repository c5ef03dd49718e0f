/*
 * Binds PersonalInformatActivity's five view fields and sends taps on the avatar row and the
 * title-bar save text to onClick through debounced listeners. mEtNick, mTvUserId and mIvPhoto are
 * only looked up and cast, because no click handling is declared for them. unbind clears every
 * field and both listeners once, then calls the base unbind.
 */
package com.valrerix.tianhe_share.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;
import com.valrerix.tianhe_share.view.CircleImageView;

public class PersonalInformatActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalInformatActivity target;

  /**
   * Only the two clickable views are kept, so unbind can remove their listeners.
   */
  private View view7f09038e;

  private View view7f0900d0;

  @UiThread
  public PersonalInformatActivity_ViewBinding(PersonalInformatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformatActivity_ViewBinding(PersonalInformatActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_user_photo, "field 'mRlUserPhoto' and method 'onClick'");
    target.mRlUserPhoto = Utils.castView(view, R.id.rl_user_photo, "field 'mRlUserPhoto'", RelativeLayout.class);
    view7f09038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call for views that have no click
    // handler.
    target.mEtNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'mEtNick'", EditText.class);
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'mTvUserId'", TextView.class);
    // The save text and the avatar row share onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.default_title_right, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.default_title_right, "field 'mTvSave'", TextView.class);
    view7f0900d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    PersonalInformatActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlUserPhoto = null;
    target.mEtNick = null;
    target.mTvUserId = null;
    target.mTvSave = null;
    target.mIvPhoto = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity.
    view7f09038e.setOnClickListener(null);
    view7f09038e = null;
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;

    // The base bindings are cleared last.
    super.unbind();
  }
}
