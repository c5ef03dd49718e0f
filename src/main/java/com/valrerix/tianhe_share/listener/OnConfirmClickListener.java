/*
 * Confirm-or-cancel callback that hands back the subject the choice concerns.
 */
package com.valrerix.tianhe_share.listener;

public interface OnConfirmClickListener<T> {
    void onSure(T subject);
    void onCancel(T subject);
}
