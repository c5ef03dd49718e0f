/*
 * Builds and shows an AlertDialog in one call: a message with one button, a confirm box with a
 * cancel button, a single-choice list or a plain list. The overloads delegate to a few builders,
 * and a null listener on a button leaves that button only closing the dialog.
 */
package com.valrerix.tianhe_share.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

public class DialogUtils {

    /**
     * 只有一个"确定"按钮、点击即关闭的提示框
     */
    public static void showDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * 只有一个"确定"按钮的提示框，点击交给listener
     */
    public static void showFixDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", listener)
                .show();
    }

    public static void showConfirmDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        // Supplies the fixed "确定" label; callers that need another label use the four-argument
        // overload.
        showConfirmDialog(context, message, "确定", listener);
    }

    /**
     * 确认框：positive按钮交给listener，"取消"关闭
     */
    public static void showConfirmDialog(Context context, String message, String positive, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positive, listener)
                .setNegativeButton("取消", null)
                .show();
    }

    public static void showChooseDialog(Context context, String[] items, DialogInterface.OnClickListener listener) {
        // Passes -1, so no item starts checked.
        showChooseDialog(context, items, -1, listener);
    }

    public static void showChooseDialog(Context context, List<String> items, int checkedItem, DialogInterface.OnClickListener listener) {
        // Copies the list into an array; a null list throws here.
        showChooseDialog(context, items.toArray(new String[0]), checkedItem, listener);
    }

    /**
     * 单选框，checkedItem为预选项（-1不选）
     */
    public static void showChooseDialog(Context context, String[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        // No buttons are set, and tapping a single-choice item does not close the dialog. The
        // listener receives the dialog and the chosen index and must dismiss the dialog itself.
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(items, checkedItem, listener)
                .show();
    }

    /**
     * 普通列表选择框
     */
    public static void showSimpleChooseDialog(Context context, String[] items, DialogInterface.OnClickListener listener) {
        // Unlike the single-choice form, setItems closes the dialog after the listener runs.
        new AlertDialog.Builder(context)
                .setItems(items, listener)
                .show();
    }
}
