/*
 * Hosts a one-pixel, transparent, focusable edit view in a borderless dialog at the bottom of the
 * screen, so showing the dialog brings up the soft keyboard without any visible field. Text
 * changes go straight to the listener, which is registered as a text watcher. Completion is
 * reported through onTextCompleted, either from KBView's keys or from dismiss. Touch handling
 * records where the user touched and keeps those touches from canceling the dialog.
 */
package com.valrovan.keyboard;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Selection;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义的键盘对话框
 *
 */
public class KBDialog extends Dialog {

    public int touchX;
    public int touchY;
    private boolean textCompleted = false;
    private boolean canCancel = true;
    private final KBInputListener listener;
    private final KBView inputView;

    public KBDialog(Context context, KBInputListener inputListener) {

        super(context);
        super.getWindow().setGravity(Gravity.BOTTOM);
        // requestFeature has to run before the content view is set, which happens further down.
        super.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        super.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        listener = inputListener;
        inputView = new KBView(this, context);
        inputView.addTextChangedListener(listener);
        super.setContentView(inputView);

        inputView.setFocusableInTouchMode(true);
        inputView.setHeight(1);
        inputView.setWidth(1);
        inputView.setWillNotDraw(true);
        inputView.setCursorVisible(false);
        inputView.setAlpha(0.0f);
        super.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    final void onTextCompleted(boolean actionPressed) {

        // A back-key completion closes the dialog and marks it completed, so dismiss does not
        // report a second time; the send action leaves it open.
        if (!actionPressed) {
            textCompleted = true;
            dismiss();
        }
        listener.onTextCompleted(actionPressed);
    }

    public void appendString(String text) {

        inputView.getText().append(text);
    }

    public void cancel() {

        if (!canCancel) {
            return;
        }
        super.cancel();
    }

    public void clearText() {

        if (inputView.getText().length() > 0) {
            inputView.getText().clear();
        }
    }

    public void clearTouchPoint() {

        touchX = 0;
        touchY = 0;
    }

    public void dismiss() {

        // Any other dismissal, such as a close from Unity or a cancel, reports a completion
        // without the action.
        if (!textCompleted) {
            listener.onTextCompleted(false);
        }
        super.dismiss();
    }

    protected void onStop() {
        super.onStop();
        // Detaches the watcher once the dialog stops, so later text changes no longer reach the
        // listener.
        inputView.removeTextChangedListener(listener);
    }

    public boolean onTouchEvent(MotionEvent event) {

        // cancel is blocked while the base handler runs, so a touch outside the window cannot
        // cancel the dialog; false is always returned.
        canCancel = false;
        boolean handled = super.onTouchEvent(event);
        canCancel = true;
        if (handled) {
            touchX = (int) event.getRawX();
            touchY = (int) event.getRawY();
        }
        return false;
    }

    public void setIndex(int index) {

        // Clamps to the text range: with 5 characters, index 9 becomes 5 and -2 becomes 0.
        int i = Math.min(inputView.getText().length(), Math.max(0, index));
        Selection.setSelection(inputView.getText(), i);
    }

    public void show() {

        super.show();
        // Focus is requested after showing so that the keyboard attaches to the hidden view.
        inputView.requestFocus();
    }
}
