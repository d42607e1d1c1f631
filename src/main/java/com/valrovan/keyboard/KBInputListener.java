package com.valrovan.keyboard;

import android.text.TextWatcher;

/**
 * Receives the keyboard dialog's text changes and its completion.
 */
public interface KBInputListener extends TextWatcher {

    void onTextCompleted(boolean actionPressed);
}
