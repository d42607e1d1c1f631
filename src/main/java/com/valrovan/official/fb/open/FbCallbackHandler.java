/*
 * Groups three callback interfaces, one for each Facebook action. Each has a success method and
 * onUrlNull with a message; two of them also report a cancel and a Facebook SDK error.
 */
package com.valrovan.official.fb.open;

import com.facebook.FacebookException;
import com.facebook.gamingservices.FriendFinderDialog;
import com.facebook.share.Sharer;

/**
 * The listeners FBTools reports to: a share, opening the Facebook page, a friend invitation.
 */
public class FbCallbackHandler {

    public interface shareListener {
        void onSuccess(Sharer.Result result);

        void onCancel();

        void onError(FacebookException error);

        void onUrlNull(String msg);
    }

    public interface likeListener {
        void onSuccess();

        void onUrlNull(String msg);
    }

    public interface invitableListener {
        void onSuccess(FriendFinderDialog.Result result);

        void onCannel();

        void onError(FacebookException error);

        void onUrlNull(String msg);
    }
}
