/*
 * Barcode capture screen that keeps the library CaptureActivity's scanning logic but supplies its
 * own layout. initializeContent inflates activity_scanning and returns the DecoratedBarcodeView
 * with id dbv_as. CaptureActivity then drives scanning through that view.
 */
package com.valrerix.tianhe_share.ui.camera;

import android.os.Bundle;

import com.valrerix.tianhe_share.R;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScanningActivity extends CaptureActivity {
    private DecoratedBarcodeView decoratedBarcodeView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_scanning);
        decoratedBarcodeView = findViewById(R.id.dbv_as);
        return decoratedBarcodeView;
    }
}
