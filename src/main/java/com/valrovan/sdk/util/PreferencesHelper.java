/*
 * Wraps one private shared preferences file. Reads come straight from it, while writes and
 * removals use apply, which changes the in-memory values at once and writes them to disk in the
 * background without reporting a failure.
 */
package com.valrovan.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * String values kept in the app's shared preferences file of the given name.
 */
public class PreferencesHelper {

    private final SharedPreferences preferences;

    public PreferencesHelper(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void removeKey(String key) {
        preferences.edit().remove(key).apply();
    }
}
