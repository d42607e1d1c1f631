package com.valrovan.official.open;

/**
 * The account SDK's listeners. The user listener is set once by the game and gets every login
 * and logout result.
 */
public class CallbackHelper {

    public interface OnInitListener {
        void onSuccess();

        void onFailure(int code, String msg);
    }

    public interface OnUserListener {
        void onLoginSuccess(String account, String unionUid, String loginToken);

        void onLoginFailure(int code, String msg);

        void onLogout();
    }

    public interface OnExitListener {
        /** The game shows its own exit. */
        void onGameExit();

        /** The channel showed its exit. */
        void onChannelExit();
    }

    private static OnUserListener sOnUserListener;

    public static void setOnUserListener(OnUserListener listener) {
        sOnUserListener = listener;
    }

    static void onLoginSuccess(String account, String unionUid, String loginToken) {
        if (sOnUserListener != null) {
            sOnUserListener.onLoginSuccess(account, unionUid, loginToken);
        }
    }

    static void onLoginFailure(int code, String msg) {
        if (sOnUserListener != null) {
            sOnUserListener.onLoginFailure(code, msg);
        }
    }

    static void onLogout() {
        if (sOnUserListener != null) {
            sOnUserListener.onLogout();
        }
    }
}
