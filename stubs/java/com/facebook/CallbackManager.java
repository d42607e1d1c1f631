/*
 * Stand-in for the Facebook SDK (a sign-in and social service that is not rebuilt here). Each
 * Facebook screen is an activity started for a result under its own request code; the host hands
 * the result back here and it reaches the callback registered for that code: an "error" extra in
 * the data gives onError, RESULT_OK onSuccess, anything else onCancel.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class CallbackManager {

    public static final int LOGIN_REQUEST = 0xFB0;
    public static final int SHARE_REQUEST = 0xFB1;
    public static final int FRIEND_FINDER_REQUEST = 0xFB2;
    public static final String EXTRA_ERROR = "error";

    /** Makes a callback's result from the data of an OK result. */
    public interface ResultReader<RESULT> {
        RESULT read(Intent data);
    }

    private interface Handler {
        void handle(int resultCode, Intent data);
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    private final Map<Integer, Handler> handlers = new HashMap<>();

    public <RESULT> void register(int requestCode, FacebookCallback<RESULT> callback,
                                  ResultReader<RESULT> reader) {
        handlers.put(requestCode, (resultCode, data) -> {
            String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
            if (error != null) {
                callback.onError(new FacebookException(error));
            } else if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(reader.read(data));
            } else {
                callback.onCancel();
            }
        });
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Handler handler = handlers.get(requestCode);
        if (handler == null) {
            return false;
        }
        handler.handle(resultCode, data);
        return true;
    }
}
