package com.valrovan.sdk.agent;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import java.io.InputStream;
import java.util.Properties;

/**
 * Build-time switches of the fusion SDK, read from assets/channel.properties of the game's app.
 */
public class SdkAgent {

    private static final String CHANNEL_FILE = "channel.properties";
    private static final String KEY_REPACKAGE = "is_repackage";

    /**
     * Whether this build is a repackaged one (setting is_repackage=1): its logins then go through
     * the fusion server first.
     */
    public static boolean isRepackage() {
        Activity activity = UnityPlayer.currentActivity;
        if (activity == null) {
            return false;
        }
        Properties properties = new Properties();
        try (InputStream is = activity.getAssets().open(CHANNEL_FILE)) {
            properties.load(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "1".equals(properties.getProperty(KEY_REPACKAGE, "0").trim());
    }
}
