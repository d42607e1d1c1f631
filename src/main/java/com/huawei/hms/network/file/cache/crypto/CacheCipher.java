/*
 * Encrypts and decrypts cached bodies with AesGcm, using keys from CacheKeyManager.getKey. Empty
 * input, empty output and index errors raised while decrypting all become CryptoException, so
 * callers only handle IOException subclasses. Below API level 19 neither direction runs AesGcm;
 * each returns a zero-length array instead, so callers must accept an empty result that is not
 * reported as an error.
 */
package com.huawei.hms.network.file.cache.crypto;

import android.os.Build;

import com.huawei.hms.network.file.core.util.FLogger;
import com.huawei.secure.android.common.encrypt.aes.AesGcm;

import java.io.IOException;

public class CacheCipher {

    /**
     * Being an IOException, this travels through the same I/O error paths as stream failures.
     */
    public static class CryptoException extends IOException {
        CryptoException(String message) {
            super(message);
        }
    }

    public static class CipherException extends IOException {
        public CipherException(String message) {
            super(message);
        }
    }

    public static byte[] decrypt(byte[] decryptGzipBody)
            throws CryptoException, CipherException {
        // An empty body cannot be decrypted.
        if (decryptGzipBody == null || decryptGzipBody.length == 0) {
            throw new CryptoException("Decrypt body is empty");
        }

        byte[] gzipBody;
        // AesGcm is only used on API level 19 and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            FLogger.d("Secure", "android sdk version less than 19");
            // This check comes after the empty-input check, so on these devices a non-empty body
            // still yields zero bytes.
            return new byte[0];
        }
        try {
            gzipBody = AesGcm.decrypt(decryptGzipBody, CacheKeyManager.getKey(false));
        } catch (IndexOutOfBoundsException e) {
            // Input that AesGcm cannot index correctly surfaces as IndexOutOfBoundsException;
            // mapping it keeps the failure within the declared exception types.
            throw new CryptoException("The cached file is tampered, throw a indexOutOfBoundsException");
        }

        // A null or empty result from AesGcm counts as a failed decrypt rather than being
        // returned.
        if (gzipBody == null || gzipBody.length == 0) {
            throw new CryptoException("Decrypt body failed");
        }
        return gzipBody;

    }

    public static byte[] encrypt(byte[] body)
            throws CryptoException, CipherException {
        byte[] finalByte;
        // AesGcm is only used on API level 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            finalByte = AesGcm.encrypt(body, CacheKeyManager.getKey(true));
            // Unlike decrypt, a null or empty body goes straight to AesGcm; only an empty or null
            // result raises CryptoException.
            if (finalByte == null || finalByte.length == 0) {
                throw new CryptoException("Encrypt body failed");
            }
            return finalByte;
        } else {
            FLogger.w("Secure", "android sdk version less than 19");
            return new byte[0];
        }
    }
}
