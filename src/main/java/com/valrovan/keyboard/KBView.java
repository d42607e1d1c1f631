/*
 * Hidden edit field inside KBDialog that sets up the soft keyboard and turns its send action and
 * the back key into completion calls on the owning dialog.
 */
package com.valrovan.keyboard;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

class KBView extends EditText implements TextView.OnEditorActionListener {
    final KBDialog dialog;

    public KBView(KBDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
        setOnEditorActionListener(this);
    }

    public boolean onCheckIsTextEditor() {
        return true;
    }

    public InputConnection onCreateInputConnection(EditorInfo info) {
        info.actionLabel = null;
        // Plain text without suggestions, a send action key, and no extract or full-screen editor,
        // so the keyboard leaves the game visible.
        info.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        info.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN
                | EditorInfo.IME_ACTION_SEND;
        return new BaseInputConnection(this, false);
    }

    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the key-up event completes, so one press reports once.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            this.dialog.onTextCompleted(true);
        }
        return true;
    }

    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is caught before the keyboard handles it; it ends input without the action and
            // the key is consumed.
            this.dialog.onTextCompleted(false);
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
