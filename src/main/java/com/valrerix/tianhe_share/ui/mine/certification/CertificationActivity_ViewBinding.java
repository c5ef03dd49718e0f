/*
 * Binds the certification form's views into CertificationActivity's fields and sends clicks on the
 * commit text and on the two ID-card images to the activity's single OnClick handler. The
 * constructor looks up each id under the given root, casts it to the field's type and attaches a
 * debouncing click listener. The three clickable views are also kept here so that unbind can
 * detach them. unbind can run only once: it nulls every field it set, removes the listeners, then
 * hands off to the base binding.
 */
package com.valrerix.tianhe_share.ui.mine.certification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity_ViewBinding;

public class CertificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call and
   * throw.
   */
  private CertificationActivity target;

  /**
   * Held only so unbind can remove this view's click listener after the activity's own field has
   * been cleared.
   */
  private View tvCommitView;
  private View ivIdCardFrontView;
  private View ivIdCardBackView;

  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // The window's decor view becomes the search root, so the activity's content views must
    // already be in that window for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'mEtIdCard'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_ar_phone, "field 'mEtPhone'", EditText.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_certificate_sex, "field 'mRgSex'", RadioGroup.class);
    target.mRbMale = Utils.findRequiredViewAsType(source, R.id.rb_certificate_male, "field 'mRbMale'", RadioButton.class);
    target.mRbFemale = Utils.findRequiredViewAsType(source, R.id.rb_certificate_female, "field 'mRbFemale'", RadioButton.class);
    // The description names both the field and the handler; the library uses it only in its
    // message when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'OnClick'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener drops clicks that arrive in quick succession. All three views call
    // the same OnClick, which must tell them apart by the id of the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_front, "field 'mIvIdCardFront' and method 'OnClick'");
    target.mIvIdCardFront = Utils.castView(view, R.id.iv_id_card_front, "field 'mIvIdCardFront'", ImageView.class);
    ivIdCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_back, "field 'mIvIdCardBack' and method 'OnClick'");
    target.mIvIdCardBack = Utils.castView(view, R.id.iv_id_card_back, "field 'mIvIdCardBack'", ImageView.class);
    ivIdCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    // A repeated unbind fails here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtIdCard = null;
    target.mEtPhone = null;
    target.mRgSex = null;
    target.mRbMale = null;
    target.mRbFemale = null;
    target.mTvCommit = null;
    target.mIvIdCardFront = null;
    target.mIvIdCardBack = null;

    // Removing the listeners drops the views' references back to target; this runs after the
    // fields are nulled and before super.unbind.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivIdCardFrontView.setOnClickListener(null);
    ivIdCardFrontView = null;
    ivIdCardBackView.setOnClickListener(null);
    ivIdCardBackView = null;

    super.unbind();
  }
}
