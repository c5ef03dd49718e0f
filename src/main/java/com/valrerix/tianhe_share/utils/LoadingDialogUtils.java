/*
 * Keeps at most one loading dialog on screen. Each show call first dismisses the dialog held in
 * the static binder, then builds, shows and stores a new one. dismissLoadingDialog closes the
 * stored dialog and clears the binder. The returned Binder gives the caller the dialog that is now
 * showing.
 */
package com.valrerix.tianhe_share.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.valrerix.tianhe_share.R;

/**
 * 全局只显示一个加载框
 */
public class LoadingDialogUtils {

    /**
     * Holds the dialog shown last; it is null before any show and after each dismiss.
     */
    private static Binder binder;

    /**
     * 当前显示的加载框
     */
    public static class Binder {
        public final Dialog dialog;

        Binder(Dialog dialog) {
            this.dialog = dialog;
        }
    }

    public static Binder showLoadingDialog(Context context, String msg) {
        return showLoadingDialog(context, msg, true);
    }

    /**
     * 关闭之前的加载框后显示新的；isCancelable 为是否可按返回键取消
     */
    public static Binder showLoadingDialog(Context context, String msg, boolean isCancelable) {
        // Closing the previous dialog first keeps the one-dialog rule even when two screens ask
        // for a loading dialog in turn.
        dismissLoadingDialog();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.util_loading_dialog);
        // The transparent window background means only the layout's own shape is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.tv_util_loading_msg)).setText(msg);
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        binder = new Binder(dialog);
        return binder;
    }

    public static void dismissLoadingDialog() {
        if (binder != null && binder.dialog.isShowing()) {
            binder.dialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, for example after a back-key cancel, so
        // the next show does not act on a closed dialog.
        binder = null;
    }
}
