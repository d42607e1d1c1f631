/*
 * Stand-in for the QR scanner's screen (a camera device is not rebuilt here): a plain screen that
 * reads no camera and returns what it is handed, the extra SCAN_RESULT of the intent it is
 * started with, as its result (RESULT_OK), or RESULT_CANCELED when it is handed nothing.
 */
package com.google.zxing.ln.client.ln;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class CaptureActivity extends Activity {

    public static final String SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(SCAN_RESULT);
        Log.i("CaptureActivity", "scanned: " + text);
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
        }
        finish();
    }
}
