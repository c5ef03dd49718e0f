/*
 * Looks up the seven views of a common-contact row by id and stores them in the holder: the
 * content container, name, ID number, phone, delete button, auth mark and change button. unbind
 * nulls all seven and the target, and a second call throws IllegalStateException.
 */
package com.valrerix.tianhe_share.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class UserCommonlyInfoBinder$UserCommonlyInfoViewHolder_ViewBinding implements Unbinder {
  private UserCommonlyInfoBinder.UserCommonlyInfoViewHolder target;

  public UserCommonlyInfoBinder$UserCommonlyInfoViewHolder_ViewBinding(
      UserCommonlyInfoBinder.UserCommonlyInfoViewHolder target, View source) {
    this.target = target;

    // The content container is looked up as a RelativeLayout; a view of any other type under
    // ll_iuci_content makes the lookup throw with the mRlContent field name.
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.ll_iuci_content, "field 'mRlContent'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_iuci_name, "field 'mTvName'", TextView.class);
    target.mTvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_iuci_idcard, "field 'mTvIdcard'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_iuci_phone, "field 'mTvPhone'", TextView.class);
    // The delete and change views are both looked up here, although the row shows at most one of
    // them at a time.
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.tv_iuci_del, "field 'mTvDel'", TextView.class);
    target.mIvAuthMark = Utils.findRequiredViewAsType(source, R.id.iv_iuci_auth_mark, "field 'mIvAuthMark'", ImageView.class);
    target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_iuci_change, "field 'mTvChange'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCommonlyInfoBinder.UserCommonlyInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlContent = null;
    target.mTvName = null;
    target.mTvIdcard = null;
    target.mTvPhone = null;
    target.mTvDel = null;
    target.mIvAuthMark = null;
    target.mTvChange = null;
  }
}
