/*
 * Checks runtime permissions and, for the camera, asks the user from an activity when the
 * permission is not yet granted. The answer arrives later in the activity's result callback.
 */
package com.valrerix.tianhe_share.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {

    //相机权限请求码，结果在onRequestPermissionsResult中按11处理
    private static final int REQUEST_CAMERA = 11;

    /**
     * Compares against PERMISSION_GRANTED, so a denied permission and one never requested both
     * give false.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 已有相机权限返回true；否则发起申请并返回false
     */
    public static boolean requestCameraPermissionFromActivity(Activity activity) {
        if (isPermissionGranted(activity, Manifest.permission.CAMERA)) {
            return true;
        }
        // The request is asynchronous. A false result here only means the prompt was requested,
        // not that the user refused.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        return false;
    }
}
