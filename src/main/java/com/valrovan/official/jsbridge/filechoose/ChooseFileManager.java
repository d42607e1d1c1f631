/*
 * One instance serves one activity and holds at most one pending page callback. showFileChooser
 * first answers any older callback with null. It then builds a GET_CONTENT intent from the page's
 * accept type and mode, and either opens the picker or asks for the read permission. The activity
 * must forward onRequestPermissionsResult and onActivityResult so the picked Uris, or null, reach
 * the page; deliver clears the callback so each one is answered at most once.
 */
package com.valrovan.official.jsbridge.filechoose;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * Picks files for a web page's file inputs: asks for the read permission when it is missing, then
 * opens the system's picker and hands the picked files (or none) back to the page.
 */
public class ChooseFileManager {

    /**
     * The activity must forward results with these codes; the handlers below ignore any other
     * code.
     */
    public static final int REQUEST_CHOOSE_FILE = 0x3F01;
    public static final int REQUEST_PERMISSION = 0x3F02;

    private final Activity mActivity;
    private ValueCallback<Uri[]> mFilePathCallback;
    private Intent mChooseIntent;

    public ChooseFileManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * Android API 33 (TIRAMISU) and later ask for the media-images permission; older versions ask
     * for the external-storage read permission.
     */
    private static String readPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * For WebChromeClient.onShowFileChooser: the page's chooser request, answered through callback.
     */
    public boolean showFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        // Answers a still-pending earlier request with null, so the earlier page request is not
        // left unanswered when its callback is replaced.
        deliver(null);
        mFilePathCallback = callback;
        mChooseIntent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = params != null ? params.getAcceptTypes() : null;
        mChooseIntent.setType(types != null && types.length > 0 && !types[0].isEmpty() ? types[0] : "*/*");
        if (params != null && params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            mChooseIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (ContextCompat.checkSelfPermission(mActivity, readPermission()) == PackageManager.PERMISSION_GRANTED) {
            openPicker();
        } else {
            ActivityCompat.requestPermissions(mActivity, new String[]{readPermission()}, REQUEST_PERMISSION);
        }
        // Returning true tells WebView that the callback will be answered later, here through
        // deliver.
        return true;
    }

    private void openPicker() {
        mActivity.startActivityForResult(Intent.createChooser(mChooseIntent, null), REQUEST_CHOOSE_FILE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores other request codes, and results that arrive after the callback was already
        // answered.
        if (requestCode != REQUEST_PERMISSION || mFilePathCallback == null) {
            return;
        }
        // Only the first result is checked because only one permission is requested; an empty
        // array counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openPicker();
        } else {
            deliver(null);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CHOOSE_FILE) {
            return;
        }
        Uri[] uris = null;
        // A canceled pick or a missing intent leaves uris null, which tells the page that nothing
        // was chosen.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            // A multiple selection arrives in ClipData, while a single pick may come only through
            // getData(), so ClipData is checked first.
            if (clip != null) {
                uris = new Uri[clip.getItemCount()];
                for (int i = 0; i < uris.length; i++) {
                    uris[i] = clip.getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                uris = new Uri[]{data.getData()};
            }
        }
        deliver(uris);
    }

    private void deliver(Uri[] uris) {
        if (mFilePathCallback != null) {
            // Cleared after the call so that a second result cannot reach the same callback.
            mFilePathCallback.onReceiveValue(uris);
            mFilePathCallback = null;
        }
    }
}
