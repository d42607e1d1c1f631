/*
 * Tests the static AndroidKeyboard API the game uses for text input: open, getText,
 * updateEditIndex, clearInputField and close, plus the visible, done and canceled flags. The
 * keyboard shows in a dialog whose focused view is a KBView, so tests type into it and send it
 * keys directly. setUp gives UnityPlayer.currentActivity a started activity. tearDown closes the
 * keyboard and runs the looper so no dialog outlives a test.
 */
package com.valrovan.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AndroidKeyboardTest {

    @Before
    public void setUp() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AndroidKeyboard.close();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static KBView view() {
        // The latest dialog's focused view is the keyboard's input; the cast fails if focus is
        // anywhere else.
        return (KBView) ShadowDialog.getLatestDialog().getCurrentFocus();
    }

    @Test
    public void typesAndEndsWithTheAction() {
        AndroidKeyboard.open("ab");
        // getText answers with the opening text at once, before the looper has shown the dialog.
        assertEquals("ab", AndroidKeyboard.getText());
        idle();
        assertTrue(AndroidKeyboard.isVisible());
        assertEquals("ab", AndroidKeyboard.getText());
        assertFalse(AndroidKeyboard.isDone());

        EditText input = view();
        input.getText().append("cde");
        // Text typed straight into the view is what getText reports.
        assertEquals("abcde", AndroidKeyboard.getText());

        AndroidKeyboard.updateEditIndex(9);
        idle();
        // Index 9 lies beyond the 5-character text and ends as cursor position 5, so the index is
        // clamped to the text length.
        assertEquals(5, input.getSelectionStart());

        // Opening again while the dialog shows keeps what the player typed.
        AndroidKeyboard.open("zz");
        assertEquals("abcde", AndroidKeyboard.getText());

        // The keyboard's action key reaches the view as an Enter key.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Enter ends input as done, not canceled.
        assertTrue(AndroidKeyboard.isDone());
        assertFalse(AndroidKeyboard.isCanceled());

        AndroidKeyboard.clearInputField();
        idle();
        // clearInputField takes effect once the main looper runs.
        assertEquals("", AndroidKeyboard.getText());

        AndroidKeyboard.close();
        idle();
        assertFalse(AndroidKeyboard.isVisible());
    }

    @Test
    public void openRightAfterCloseFromTheGameThreadShowsANewKeyboard() throws Exception {
        AndroidKeyboard.open("ab");
        idle();
        // Unity calls from its own thread, so the dismiss waits on the main looper.
        Thread game = new Thread(() -> {
            AndroidKeyboard.close();
            AndroidKeyboard.open("q");
        });
        game.start();
        // join makes both calls return before the main looper runs the dismiss of the old dialog.
        // That dismiss must not hide the new keyboard, which ends visible with "q".
        game.join();
        idle();
        assertTrue(AndroidKeyboard.isVisible());
        assertEquals("q", AndroidKeyboard.getText());
    }

    @Test
    public void backEndsAsCanceled() {
        AndroidKeyboard.open("x");
        idle();
        KBView input = view();
        // Back, caught before the input method, hides the keyboard and ends input as both done and
        // canceled.
        input.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(AndroidKeyboard.isVisible());
        assertTrue(AndroidKeyboard.isDone());
        assertTrue(AndroidKeyboard.isCanceled());
    }
}
