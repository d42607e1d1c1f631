/*
 * Stand-in for the secure-encryption library's AES-GCM helper (outside code, not rebuilt here):
 * real AES-GCM with javax.crypto. The output is a random 12-byte IV, then the ciphertext and its
 * 16-byte tag. When it can't encrypt or decrypt (bad key, short or tampered input) it returns an
 * empty array.
 */
package com.huawei.secure.android.common.encrypt.aes;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcm {
    private static final int IV_LENGTH = 12;

    private static final int TAG_BITS = 128;

    private AesGcm() {
    }

    public static byte[] encrypt(byte[] content, byte[] key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(content);
            byte[] out = new byte[IV_LENGTH + sealed.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return out;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return new byte[0];
        }
    }

    public static byte[] decrypt(byte[] content, byte[] key) {
        if (content == null || content.length < IV_LENGTH) {
            return new byte[0];
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            System.arraycopy(content, 0, iv, 0, IV_LENGTH);
            return cipher(Cipher.DECRYPT_MODE, key, iv)
                    .doFinal(content, IV_LENGTH, content.length - IV_LENGTH);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return new byte[0];
        }
    }

    private static Cipher cipher(int mode, byte[] key, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, iv));
        return cipher;
    }
}
