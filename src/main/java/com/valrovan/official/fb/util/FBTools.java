/*
 * Wraps three Facebook actions for an activity: sharing a link, opening a Facebook page, and
 * showing the gaming friend-finder dialog. A lazily created shared instance owns one
 * CallbackManager, created by whichever method needs it first. The share, login and friend-finder
 * dialogs all register on that manager. Their results reach the given listeners only after the
 * host activity passes its results to onActivityResult. Each action first checks its string
 * argument and reports an empty one through the listener's onUrlNull.
 */
package com.valrovan.official.fb.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.gamingservices.FriendFinderDialog;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.valrovan.official.fb.open.FbCallbackHandler;

import java.util.Arrays;

public class FBTools {
    private static String TAG="lnsdk-FBTools";
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static FBTools fbTools;
    private Context mContext;
    //fb-sdk对象
    private CallbackManager callbackManager;

    public static FBTools getInstance(){
        if(fbTools==null){
            fbTools=new FBTools();
        }
        return fbTools;
    }

    /**
     * FB 分享 可在手机相册、聊天频道等地方 对指定链接进行分享
     * @param activity
     * @param url
     * @param listener
     */
    public void shareContent(final Activity activity, String url, final FbCallbackHandler.shareListener listener) {
        mContext=activity;
        // An empty url stops here; no dialog is shown and the listener, if any, gets onUrlNull.
        if(url.isEmpty()){
            Log.e(TAG,"分享url为空");
            if(listener!=null){
                listener.onUrlNull("分享url为空");
            }
            return;
        }

        // Creating the manager only when absent keeps callbacks from earlier calls attached to the
        // manager that onActivityResult feeds.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }
        //创建工具
        ShareDialog sharedialog=  new ShareDialog(activity);
        // 注册回调 CallbackManager
        sharedialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                if(listener!=null){
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onCancel() {
                if(listener!=null){
                    listener.onCancel();
                }
            }

            @Override
            public void onError(FacebookException error) {
                if(listener!=null){
                    listener.onError(error);
                }
            }
        });
        // 设置链接
        sharedialog.show(new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build());
    }

    /**
     * 打开 fb 主页，以便点赞、关注
     * @param activity
     * @param storeUrl
     * @param listener
     */
    public void openLink(Activity activity, String storeUrl, FbCallbackHandler.likeListener listener) {
            // storeUrl is used as a page id or page path in both URIs below; an empty value is
            // reported and nothing is opened.
            if(storeUrl.isEmpty()){
                Log.e(TAG,"点赞id为空");
                if(listener!=null){
                    listener.onUrlNull("点赞主页id为空");
                }
                return;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            try {
                intent.setData(Uri.parse("fb://page/" +   storeUrl));
                activity.startActivity(intent);
                // onSuccess here means only that an activity was started, not that the user liked
                // or followed the page.
                if(listener!=null){
                    listener.onSuccess();
                }
            }catch (Exception e){
                intent.setData(Uri.parse("https://www.facebook.com/" + storeUrl + "/?ref=pages_you_manage"));
                // This second startActivity is outside any try, so an exception from it propagates
                // to the caller.
                activity.startActivity(intent);
                if(listener!=null){
                    listener.onSuccess();
                }
            }
    }

    /**
     * Fb游戏邀请好友
     * @param activity
     * @param storyId
     * @param listener
     */
    public void openInvitableFriends(final Activity activity, String storyId, final FbCallbackHandler.invitableListener listener) {
        mContext=activity;
        if(storyId.isEmpty()){
            Log.e(TAG,"邀请内容为空");
            if(listener!=null){
                listener.onUrlNull("邀请内容为空");
            }
            return;
        }
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // A current token from the "gaming" graph domain lets the dialog open at once. Otherwise a
        // Facebook login with public_profile is run first, and its success callback opens the
        // dialog.
        if(accessToken!=null&&accessToken.getGraphDomain().equals("gaming")){
            Log.e(TAG,"facebook token type gameing不为空");
            showInvita(activity, listener);

        }else{
            Log.e(TAG,"facebook token type gameing为空，需登录facebook-sdk");
            // The login outcome is delivered through callbackManager, so it only arrives once the
            // host calls onActivityResult.
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            showInvita(activity, listener);
                            Log.e(TAG,"fb-login-success");
                        }

                        @Override
                        public void onCancel() {
                            if(listener!=null){
                                // Cancel and error during login are reported with the same
                                // listener methods the dialog uses, so the caller cannot tell
                                // which stage failed.
                                listener.onCannel();
                            }
                            Log.e(TAG,"fb-login-cancel");
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            if(listener!=null){
                                listener.onError(exception);
                            }
                            Log.e(TAG,"fb-login-error"+exception.toString());
                        }
                    });
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
        }
    }
    //显示FB 的邀请好友弹窗
    private void showInvita(Activity activity, final FbCallbackHandler.invitableListener listener) {
        FriendFinderDialog friendFinderDialog= new FriendFinderDialog(activity);
        friendFinderDialog.registerCallback(callbackManager,new FacebookCallback<FriendFinderDialog.Result>() {
            @Override
            public void onSuccess(FriendFinderDialog.Result result) {
                if(listener!=null){
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onCancel() {
                if(listener!=null){
                    listener.onCannel();
                }
            }

            @Override
            public void onError(FacebookException error) {
                if(listener!=null){
                    listener.onError(error);
                }
            }
        });
        friendFinderDialog.show();
    }


    /**
     * 将 Activity 结果转交给 fb 回调管理器
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Creating the manager here lets the host forward results before any share or invite call
        // without hitting a null manager.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
