/*
 * Stand-in for the Unity engine's activity (the engine is not rebuilt here): it only makes itself
 * the current activity that the game's calls reach.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}
