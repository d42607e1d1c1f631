/*
 * Seals a body with CacheCipher and opens it again, checking that the sealed bytes hide the plain
 * text and that empty or altered input throws CryptoException rather than returning wrong bytes.
 */
package com.huawei.hms.network.file.cache.crypto;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.huawei.hms.network.file.api.RequestManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheCipherTest {

    @Before
    public void setUp() {
        // Runs before each test, so the request manager is set up with the application before
        // CacheCipher is used.
        RequestManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void decryptGivesBackWhatEncryptSealed() throws Exception {
        byte[] body = "cached body".getBytes(UTF_8);
        byte[] sealed = CacheCipher.encrypt(body);
        // Read as ISO-8859-1 because it maps every byte to one char, so the search sees every
        // sealed byte.
        assertFalse(new String(sealed, ISO_8859_1).contains("cached body"));
        assertArrayEquals(body, CacheCipher.decrypt(sealed));
    }

    @Test
    public void emptyOrTamperedBodyFails() throws Exception {
        assertThrows(CacheCipher.CryptoException.class, () -> CacheCipher.decrypt(new byte[0]));
        byte[] sealed = CacheCipher.encrypt("cached body".getBytes(UTF_8));
        // Flipping the lowest bit of the last byte has to make decrypt fail instead of returning
        // altered data.
        sealed[sealed.length - 1] ^= 1;
        assertThrows(CacheCipher.CryptoException.class, () -> CacheCipher.decrypt(sealed));
    }
}
