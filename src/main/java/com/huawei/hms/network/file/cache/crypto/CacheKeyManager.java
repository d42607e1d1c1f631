package com.huawei.hms.network.file.cache.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.huawei.hms.network.file.api.RequestManager;

import java.security.SecureRandom;

/**
 * The cache key: 256 random bits, made once on the first encrypt and kept in the app's private
 * preferences. Before a key is made, decrypting gets an empty key.
 */
public final class CacheKeyManager {
    private static final String PREFS = "file_cache_crypto";

    private static final String KEY = "cache_key";

    private static byte[] key;

    private CacheKeyManager() {
    }

    public static synchronized byte[] getKey(boolean forEncrypt) {
        if (key == null) {
            SharedPreferences prefs = RequestManager.getAppContext()
                    .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String stored = prefs.getString(KEY, null);
            if (stored != null) {
                key = Base64.decode(stored, Base64.NO_WRAP);
            } else if (forEncrypt) {
                key = new byte[32];
                new SecureRandom().nextBytes(key);
                prefs.edit().putString(KEY, Base64.encodeToString(key, Base64.NO_WRAP)).apply();
            } else {
                return new byte[0];
            }
        }
        return key;
    }
}
