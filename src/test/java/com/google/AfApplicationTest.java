/*
 * Checks under Robolectric that the application class starts the library logging under the
 * AppsFlyerLib tag, by reading those logged lines.
 */
package com.google;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AfApplicationTest {

    @Test
    public void startsAppsFlyerWithTheTokenFromChannelProperties() {
        // Robolectric creates the manifest's application, AfApplication, before the test.
        assertTrue(ShadowLog.getLogsForTag("AppsFlyerLib").stream()
                .anyMatch(l -> l.msg.equals("init devToken0123456789")));
        // The start line has to begin with the app's package name; the rest of that line is not
        // checked.
        assertTrue(ShadowLog.getLogsForTag("AppsFlyerLib").stream()
                .anyMatch(l -> l.msg.startsWith("start com.an.forestdream")));
    }
}
