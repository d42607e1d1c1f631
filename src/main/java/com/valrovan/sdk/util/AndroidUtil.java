package com.valrovan.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.util.UUID;

/**
 * Facts about this device and app.
 */
public class AndroidUtil {

    /**
     * This device's id: the Android id, or else a random one, kept in the "fusion_device"
     * preferences on first use so each call answers the same.
     */
    public static String getUniqueID(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "fusion_device");
        String id = helper.getString("uuid", "");
        if (StringUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (StringUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
            }
            helper.setString("uuid", id);
        }
        return id;
    }

    /** Ends the app: closes the activity's task and ends the process. */
    public static void exitApp(Activity activity) {
        activity.finishAffinity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** The app's label. */
    public static String getApkName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getDeviceProduct(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** "WIFI", "MOBILE", another type's name (a nameless one's by its type), or "NONE" when offline. */
    public static String getNetWorkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "NONE" : info.getTypeName() != null ? info.getTypeName().toUpperCase()
                : info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    /** True when an su binary is on the device or the system is signed with test keys. */
    public static boolean isRoot() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/data/local/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    /** True when the build names one of the emulator's boards, products or models. */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.PRODUCT.startsWith("sdk");
    }
}
