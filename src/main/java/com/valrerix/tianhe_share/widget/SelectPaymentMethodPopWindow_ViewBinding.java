/*
 * Connects the popup's annotated fields and click handler to the views of its inflated layout, and
 * undoes that on unbind. The constructor looks up each required view by id, fills the five fields,
 * and gives each of the four clickable views a debouncing listener that forwards to
 * target.onClick. The clickable views are kept in fields so unbind can detach their listeners
 * later. unbind works once; a second call throws IllegalStateException.
 */
package com.valrerix.tianhe_share.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerix.tianhe_share.R;

public class SelectPaymentMethodPopWindow_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. Null marks the bindings as already cleared.
   */
  private SelectPaymentMethodPopWindow target;

  private View viewWechatPay;

  private View viewZfbPay;

  private View viewPay;

  private View viewClose;

  public SelectPaymentMethodPopWindow_ViewBinding(final SelectPaymentMethodPopWindow target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type. The description string names the field in that error.
    target.mRbWechat = Utils.findRequiredViewAsType(source, R.id.rb_pspm_wechat, "field 'mRbWechat'", RadioButton.class);
    target.mRbZfb = Utils.findRequiredViewAsType(source, R.id.rb_pspm_zfb, "field 'mRbZfb'", RadioButton.class);
    target.mTvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_pspm_total_pay, "field 'mTvTotalPay'", TextView.class);
    target.img_pspm_member_type = Utils.findRequiredViewAsType(source, R.id.img_pspm_member_type, "field 'img_pspm_member_type'", ImageView.class);
    target.llCustom = Utils.findRequiredViewAsType(source, R.id.ll_pspm_custom, "field 'llCustom'", LinearLayout.class);
    // These views are click targets only, with no field, so they are looked up without a type
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_pspm_wechat_pay, "method 'onClick'");
    viewWechatPay = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pspm_zfb_pay, "method 'onClick'");
    viewZfbPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pspm_pay, "method 'onClick'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pspm_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPaymentMethodPopWindow target = this.target;
    // Clearing target before the other steps makes any later unbind fail fast instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbWechat = null;
    target.mRbZfb = null;
    target.mTvTotalPay = null;
    target.img_pspm_member_type = null;
    target.llCustom = null;

    // Removing the listeners stops the views from calling into the popup after it is unbound.
    viewWechatPay.setOnClickListener(null);
    viewWechatPay = null;
    viewZfbPay.setOnClickListener(null);
    viewZfbPay = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
