/*
 * Stand-in for the uCrop library's crop screen (outside code that is not served here): it crops
 * the centre of the source picture to the asked ratio, scales it down to the asked size, writes
 * it to the destination and hands the destination back as its result.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops with no screen: unlike uCrop's interactive cropper, it takes the largest centred region of
 * the asked ratio, shrinks it to the max size and returns at once. It ignores options such as
 * hidden bottom controls.
 */
public class UCropActivity extends Activity {

    /**
     * uCrop keeps RESULT_ERROR, with the value 96, on UCrop; this stub puts it on the activity as
     * RESULT_FIRST_USER.
     */
    public static final int RESULT_ERROR = RESULT_FIRST_USER;
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap bitmap;
            try (InputStream is = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(is);
            }
            if (bitmap == null) {
                throw new IllegalArgumentException("not a picture: " + source);
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            float rx = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float ry = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            if (rx > 0 && ry > 0) {
                if (w * ry > h * rx) {
                    w = Math.max(1, Math.round(h * rx / ry));
                } else {
                    h = Math.max(1, Math.round(w * ry / rx));
                }
            }
            Bitmap out = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
            int maxW = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxH = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            float scale = 1f;
            if (maxW > 0 && w > maxW) {
                scale = (float) maxW / w;
            }
            if (maxH > 0 && h * scale > maxH) {
                scale = (float) maxH / h;
            }
            if (scale < 1f) {
                out = Bitmap.createScaledBitmap(out, Math.max(1, (int) (w * scale)), Math.max(1, (int) (h * scale)), true);
            }
            Bitmap.CompressFormat format = destination.getPath().toLowerCase().endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            try (OutputStream os = "file".equals(destination.getScheme())
                    ? new FileOutputStream(destination.getPath()) : getContentResolver().openOutputStream(destination)) {
                out.compress(format, 90, os);
            }
            Log.i("UCrop", "cropped " + source + " to " + destination + " " + out.getWidth() + "x" + out.getHeight());
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            Log.e("UCrop", "crop failed", e);
            setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, e.toString()));
        }
        finish();
    }
}
