package com.valrovan.activity;

import android.app.Activity;

/**
 * Base of the SDK's activities: looks their resources up by name in the app's package.
 */
public class BaseActivity extends Activity {

    private int identifier(String name, String type) {
        return getResources().getIdentifier(name, type, getPackageName());
    }

    protected int layout(String name) {
        return identifier(name, "layout");
    }

    protected int id(String name) {
        return identifier(name, "id");
    }

    protected String string(String name) {
        return getString(identifier(name, "string"));
    }
}
