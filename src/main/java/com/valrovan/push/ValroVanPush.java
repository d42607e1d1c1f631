package com.valrovan.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * This install's push id: made the first time it is asked for and kept in the app's preferences.
 */
public class ValroVanPush {

    private static final String PREFS = "valrovan_push";
    private static final String KEY_PUSH_ID = "push_id";

    public static synchronized String getPushId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String pushId = sp.getString(KEY_PUSH_ID, null);
        if (pushId == null) {
            pushId = UUID.randomUUID().toString();
            sp.edit().putString(KEY_PUSH_ID, pushId).apply();
        }
        return pushId;
    }
}
