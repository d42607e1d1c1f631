/*
 * Each lifecycle override runs Unity's own handling first and then passes the event to the SDK
 * singleton, which hands it to its platform. The first of these calls, in onCreate, also builds
 * the singleton from this activity's application context and loads channel.properties, so host and
 * language are already set when the game calls init.
 */
package com.valrovan.unityplugins;

import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;
import com.valrovan.sdk.open.ValroVanSdk;

/**
 * The Unity activity that hands each of its life events to the SDK.
 */
public class ValroVanSdkUnityActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance is called on every event rather than kept in a field; after the first call
        // it returns the same object.
        ValroVanSdk.getInstance(this).onCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ValroVanSdk.getInstance(this).onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ValroVanSdk.getInstance(this).onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ValroVanSdk.getInstance(this).onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ValroVanSdk.getInstance(this).onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ValroVanSdk.getInstance(this).onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ValroVanSdk.getInstance(this).onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ValroVanSdk.getInstance(this).onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needed for scanning: without this forward, a scan started with REQUEST_SCAN would never
        // reach the compat listener.
        ValroVanSdk.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ValroVanSdk.getInstance(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
