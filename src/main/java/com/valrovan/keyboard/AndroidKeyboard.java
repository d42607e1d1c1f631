/*
 * Drives a hidden input dialog so Unity can read soft-keyboard text. Static calls, each holding
 * the class lock, forward to the single instance, which posts dialog work to the current Unity
 * activity's UI thread. KBDialog reports typing back through onTextChanged and onTextCompleted,
 * which update the volatile fields that getText, isDone and isCanceled read. Open and close post
 * runnables instead of acting at once, and the closing flag lets an open issued right after a
 * close go ahead.
 */
package com.valrovan.keyboard;

import android.app.Activity;
import android.text.Editable;

import com.unity3d.player.UnityPlayer;

/**
 * Singleton bridge. The static entry points lock on the class, so calls into them are serialized.
 * The runnables that open and close the dialog take the same lock on the UI thread; the other
 * runnables run outside it.
 */
public class AndroidKeyboard implements KBInputListener {

    int cacheIndex;
    static final String logTag = "AndroidKeyboard";
    /**
     * Full text of the edit field as last reported by onTextChanged; volatile because the UI
     * thread writes it without the class lock.
     */
    private volatile String lastKnownInputText = "";
    /**
     * Set true by the dialog's send action, and reset to false on open, on the back key and on any
     * dismissal that was not a back-key completion.
     */
    private volatile boolean wasActionButtonPressed = false;
    /**
     * Holds the text passed to open until the UI runnable appends it to the dialog.
     */
    String defaultString = "";
    KBDialog inputDialog = null;
    /** True from close() until its posted dismiss has run. */
    boolean closing = false;
    private static final AndroidKeyboard instance = new AndroidKeyboard();

    private AndroidKeyboard() {

    }

    public static void cancel() {
        synchronized (AndroidKeyboard.class) {
            instance.doCancel();
        }
    }

    public static void clearInputField() {
        synchronized (AndroidKeyboard.class) {
            instance.clearInput();
        }
    }

    public static void clearTouchPosition() {
        synchronized (AndroidKeyboard.class) {
            instance.clearTouchPos();
        }
    }

    public static void close() {
        synchronized (AndroidKeyboard.class) {
            instance.doClose();
        }
    }

    private void doCancel() {
        if (inputDialog != null) {
            inputDialog.cancel();
        }
    }

    private void doClose() {
        // Set before posting, so an open arriving before the dismiss runs is not rejected because
        // of the dialog that is still showing.
        closing = true;
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                synchronized (AndroidKeyboard.class) {
                    closing = false;
                    if (inputDialog == null) {
                        return;
                    }
                    inputDialog.dismiss();
                    // Dismissing calls onTextCompleted(false) unless the back key already
                    // completed the dialog, so after close isCanceled is true even if send was
                    // pressed earlier.
                    inputDialog = null;
                }
            }
        });
    }

    final boolean doIsVisible() {
        return inputDialog != null && inputDialog.isShowing();
    }

    private void doOpen(String text) {
        // Visibility is checked here and again on the UI thread, since two opens can both post
        // before either dialog shows. A dialog that a pending close will dismiss does not count.
        if (doIsVisible() && !closing) {
            return;
        }
        defaultString = text;
        // The previous session's results are cleared on the calling thread, so getText and
        // isActionPress stop reporting them before the new dialog appears.
        lastKnownInputText = "";
        wasActionButtonPressed = false;
        getActivity().runOnUiThread(new Runnable() {

            public void run() {
                synchronized (AndroidKeyboard.class) {
                    if (doIsVisible()) {
                        return;
                    }
                    inputDialog = new KBDialog(getActivity(), AndroidKeyboard.this);
                    inputDialog.show();
                    // Appending fires onTextChanged with the full text, so defaultString is
                    // cleared right after to keep getText from counting it twice.
                    inputDialog.appendString(defaultString);
                    defaultString = "";
                }
            }
        });
    }

    final Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

    public static String getText() {
        synchronized (AndroidKeyboard.class) {
            return instance.doGetText();
        }
    }

    public static int getTouchX() {
        synchronized (AndroidKeyboard.class) {
            return instance.touchX();
        }
    }

    public static int getTouchY() {
        synchronized (AndroidKeyboard.class) {
            return instance.touchY();
        }
    }

    public static boolean isActionPress() {
        synchronized (AndroidKeyboard.class) {
            return instance.actionButtonPress();
        }
    }

    public static boolean isCanceled() {
        synchronized (AndroidKeyboard.class) {
            return instance.doIsCanceled();
        }
    }

    public static boolean isDone() {
        synchronized (AndroidKeyboard.class) {
            return instance.doIsDone();
        }
    }

    public static boolean isVisible() {
        synchronized (AndroidKeyboard.class) {
            return instance.doIsVisible();
        }
    }

    public static void open(String text) {
        synchronized (AndroidKeyboard.class) {
            instance.doOpen(text);
        }
    }

    public static void updateActionPress(boolean pressed) {
        synchronized (AndroidKeyboard.class) {
            instance.updateActionButtonState(pressed);
        }
    }

    public static void updateEditIndex(int index) {
        synchronized (AndroidKeyboard.class) {
            instance.updateEditPos(index);
        }
    }

    public boolean actionButtonPress() {
        return wasActionButtonPressed;
    }

    public void afterTextChanged(Editable editable) {

    }

    public void beforeTextChanged(CharSequence text, int start, int count,
                                  int after) {

    }

    public void clearInput() {
        lastKnownInputText = "";
        defaultString = "";
        getActivity().runOnUiThread(new Runnable() {

            public void run() {
                if (doIsVisible()) {
                    inputDialog.clearText();
                }
            }
        });
    }

    public void clearTouchPos() {
        if (inputDialog != null) {
            inputDialog.clearTouchPoint();
        }
    }

    public String doGetText() {
        // Before the dialog shows, the pending text sits in defaultString and lastKnownInputText
        // is empty; afterwards it is the other way round. Example: open("ab") yields ab both
        // before and after the dialog appears.
        return defaultString + lastKnownInputText;
    }

    public boolean doIsCanceled() {
        // Canceled means finished without the send action, for example a hidden dialog with the
        // flag false.
        return (doIsDone()) && (!wasActionButtonPressed);
    }

    public boolean doIsDone() {
        // Finished when no dialog is showing or send was pressed; in the second case the dialog
        // can still be open.
        return (!doIsVisible()) || (wasActionButtonPressed);
    }

    public void onTextChanged(CharSequence text, int start, int before,
                              int count) {
        lastKnownInputText = text.toString();
    }

    public void onTextCompleted(boolean actionPressed) {
        wasActionButtonPressed = actionPressed;
    }

    public int touchX() {
        if (inputDialog == null) {
            return 0;
        }
        // Last raw screen coordinates of a touch the dialog handled, or 0 when no dialog exists.
        return inputDialog.touchX;
    }

    public int touchY() {
        if (inputDialog == null) {
            return 0;
        }
        return inputDialog.touchY;
    }

    public void updateActionButtonState(boolean pressed) {
        wasActionButtonPressed = pressed;
    }

    public void updateEditPos(int index) {
        // Stored in a field, so when several calls arrive before their runnables run, each
        // runnable applies the newest index.
        cacheIndex = index;
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (!doIsVisible()) {
                    return;
                }
                if (inputDialog == null) {
                    return;
                }
                inputDialog.setIndex(cacheIndex);
            }
        });
    }
}
