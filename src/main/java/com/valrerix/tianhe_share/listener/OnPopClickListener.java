/*
 * Confirm-or-cancel callback for a popup, passing no data at all.
 */
package com.valrerix.tianhe_share.listener;

public interface OnPopClickListener {
    void onSure();
    void onCancel();
}
