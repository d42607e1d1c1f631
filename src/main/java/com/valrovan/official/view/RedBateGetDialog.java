/*
 * Shows a rebate message from RebateFloatView and lets the player claim the rebate. The get button
 * sends a claim request built from the token, role and server fields through OkHttpAsyncTask, and
 * shows either the result message or the error in a centred custom toast. On code "0" the text
 * switches to the next target and the get button is replaced by the know button. Both the close
 * and know buttons dismiss the dialog and re-enable clicks on the owning float view.
 */
package com.valrovan.official.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.valrovan.official.dto.BaseRequest;
import com.valrovan.official.dto.RedBateGetResponse;
import com.valrovan.official.exception.ValroVanException;
import com.valrovan.official.oknet.NetMsgHandler;
import com.valrovan.official.oknet.OkHttpAsyncTask;
import com.valrovan.official.rx.IResponse;
import com.valrovan.official.util.ResourcesUtil;

/**
 * 领取红包的dialog
 */
public class RedBateGetDialog extends AlertDialog {

    private Context mContext;
    private Button close_btn, get_btn, know_btn;
    private String fusion_token,content;
    private TextView dialog_content;
    private View view;
    /**
     * Role, server and tk values are passed unchanged into the claim request.
     */
    private String roleId,roleName,serverNo,serverName,roleLevel,getTk;
    private Toast toast;
    private TextView toast_content;
    private RebateFloatView mRebateFloatView;

    /**
     * The caller passes the "MyDialogStyle" style id resolved through ResourcesUtil.
     */
    protected RedBateGetDialog(Context context, String access_token, String dialog_content, RebateFloatView rebateFloatView,String role_id,String role_name,String server_no,String server_name,String level,String tk,int styleId) {
        super(context, styleId);
        mContext = context;
        fusion_token = access_token;
        content = dialog_content;
        roleId = role_id;
        roleName = role_name;
        serverNo = server_no;
        serverName = server_name;
        roleLevel = level;
        getTk=tk;
        mRebateFloatView = rebateFloatView;
    }

    /**
     * This constructor leaves the content, request fields and float view unset, so the button
     * handlers depend on the other constructor.
     */
    protected RedBateGetDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views only exist after setContentView, so initView must run after it or every
        // findViewById would return null.
        setContentView(ResourcesUtil.get().getLayout("ln4_rebate_get_dialog"));
        initView();

    }

    private void initView() {
        close_btn = findViewById(ResourcesUtil.get().getId("redBate_get_close"));
        dialog_content = findViewById(ResourcesUtil.get().getId("dialog_content"));
        get_btn = findViewById(ResourcesUtil.get().getId("get_redBate_btn"));
        know_btn = findViewById(ResourcesUtil.get().getId("get_redBate_know_btn"));
        // The toast layout is inflated once and reused for every result, with toast_content as its
        // text view.
        view = LayoutInflater.from(mContext).inflate(ResourcesUtil.get().getLayout("ln4_redbate_toast"), null);
        toast = new Toast(mContext);
        toast_content = view.findViewById(ResourcesUtil.get().getId("toast_content"));
        setClickAndDate();
    }

    private void setClickAndDate(){
        dialog_content.setText(content);
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-enabling clicks is required because the float view set isCanClick to false
                // when it opened this dialog.
                dismiss();
                mRebateFloatView.setIsCanClick(true);
            }
        });
        know_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mRebateFloatView.setIsCanClick(true);
            }
        });
        get_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkHttpAsyncTask okHttpAsyncTask = new OkHttpAsyncTask<>(new IResponse<RedBateGetResponse>() {
                    @Override
                    public void onStart() {
                        Log.e("lnsdk","onStart");
                    }
                    @Override
                    public void onComplete(RedBateGetResponse t) {
                        Log.e("lnsdk",t.data.getMsg());
                        // The code is compared with the string "0"; only that value counts as a
                        // successful claim.
                        if (t.data.getCode().equals("0")){
                            toast.setView(view);
                            toast_content.setText(t.data.getMsg());
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(view);
                            toast.show();
                            // Replacing the text with the next target and swapping the buttons
                            // stops a second claim from this dialog.
                            dialog_content.setText(t.data.getNext_target());
                            get_btn.setVisibility(View.GONE);
                            know_btn.setVisibility(View.VISIBLE);
                        }else {
                            toast.setView(view);
                            toast_content.setText(t.data.getMsg());
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(view);
                            toast.show();

                        }
                    }
                    @Override
                    public void onError(ValroVanException e) {
                        // Request or response failures show the exception message in the same
                        // toast.
                        Log.e("lnsdk",e.getMessage());
                        toast.setView(view);
                        toast_content.setText(e.getMessage());
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(view);
                        toast.show();
                    }
                },RedBateGetResponse.class,mContext,false);
                okHttpAsyncTask.setCancelAble(false);
                // NetMsgHandler builds the request from the token, level, role id, role name,
                // server number, server name and tk, in that order.
                okHttpAsyncTask.execute(new BaseRequest[]{NetMsgHandler.createRedBateGetRequest(fusion_token,roleLevel,roleId,roleName,serverNo,serverName,getTk)});
            }
        });
    }
}
