/*
 * Stand-in for the Unity player's native start (part of the engine, not rebuilt here): it only
 * logs the path it is given.
 */
package io.github.noodle1983;

import android.util.Log;

public class Boostrap {

    public static void InitNativeLibBeforeUnityPlay(String filesDirPath) {
        Log.i("Boostrap", "InitNativeLibBeforeUnityPlay " + filesDirPath);
    }
}
