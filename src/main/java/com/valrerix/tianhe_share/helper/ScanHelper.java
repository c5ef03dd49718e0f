/*
 * Starts a barcode scan and handles its result. openScanCamera launches ScanningActivity through
 * an IntentIntegrator, stored in a static field shared by all calls. The constructor is then
 * called from onActivityResult with the returned request code, result code and data. It parses the
 * scanned text and throws if there is none. sendToBrowser opens the text in a browser only when it
 * starts with "http".
 */
package com.valrerix.tianhe_share.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.zxing.integration.android.IntentIntegrator;
import com.valrerix.tianhe_share.ui.camera.ScanningActivity;

public class ScanHelper {

    /**
     * Request code that identifies the scan result when it comes back to onActivityResult.
     */
    public static final int SCANNING_REQUEST_CODE = 0x0000c0de;

    private static IntentIntegrator intentIntegrator;

    private Context context;
    private String result;
    private int requestCode;
    private int resultCode;

    /**
     * 打开扫描相关的摄像头
     * @param activity
     */
    public static void openScanCamera(Activity activity){
        // All barcode types are accepted, the back camera (id 0) is used, the beep is disabled,
        // and the screen is ScanningActivity.
        intentIntegrator = new IntentIntegrator(activity)
                .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                .setPrompt("请对准二维码")
                .setCameraId(0)
                .setBeepEnabled(false)
                .setCaptureActivity(ScanningActivity.class);
        intentIntegrator.initiateScan();
    }

    public ScanHelper(Context ctx, int requestCode, int resultCode, Intent data){
        this.context = ctx;
        // The three arguments must be the unchanged values from onActivityResult so the integrator
        // can match the scan.
        this.result = IntentIntegrator.parseActivityResult(requestCode,resultCode,data).getContents();
        Log.i(getClass().getName(),this.result);
        // A null result means nothing was scanned for this request; the constructor throws
        // NullPointerException, so callers must catch it.
        if(this.result == null){
            throw new NullPointerException("扫描结果为null，请确认requestCode是否正确");
        }
    }

    /**
     * Ignores whether the result was opened; a result that is not a URL is silently dropped.
     */
    public void sendResultAuto(){
        sendToBrowser();
    }

    public boolean sendToBrowser(){
        //判断URL
        if(this.result.startsWith("http")){
            Log.i(getClass().getName(),this.result);
            Uri uri = Uri.parse(this.result);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            // Uses the stored context, which must be able to start an activity.
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    public String getResult() {
        return result;
    }

}
