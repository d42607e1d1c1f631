/*
 * Runs one request through AsyncTask's stages. onPreExecute calls onStart and may show the dialog
 * on the main thread, and doInBackground sends and parses on a worker thread. Then either
 * onPostExecute or onCancelled reports back on the main thread. Failures are returned as values,
 * not thrown, so the single Object result holds either the parsed T or a ValroVanException, and
 * onPostExecute sorts them by type.
 */
package com.valrovan.official.oknet;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrovan.official.common.Constant;
import com.valrovan.official.common.ValroVanContext;
import com.valrovan.official.dto.BaseRequest;
import com.valrovan.official.exception.HttpAccessException;
import com.valrovan.official.exception.ParseJsonException;
import com.valrovan.official.exception.ValroVanException;
import com.valrovan.official.rx.IResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a request's getHttpPostContent() to the init host + its apiUrl and parses the JSON answer
 * into clazz. A code other than 0 in the answer ends in onError with the server's code and
 * message; a network or HTTP failure in an HttpAccessException (-301, or the HTTP status), an
 * answer that can't be parsed in a ParseJsonException (-303). With showLoading a progress dialog
 * shows while the request runs; a cancelable one (setCancelAble, true by default) ends the task in
 * onError (-304) when it is canceled.
 */
public class OkHttpAsyncTask<T> extends AsyncTask<BaseRequest, Void, Object> {

    /**
     * The string from getHttpPostContent() is sent under this content type with no further
     * encoding.
     */
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    /**
     * One client is shared by every task, so connections are pooled; each call allows 15 seconds
     * to connect and 15 seconds to read.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private final IResponse<T> response;
    private final Class<T> clazz;
    private final Context context;
    private final boolean showLoading;
    /**
     * Read in onPreExecute, so setCancelAble only has an effect when it is called before execute.
     */
    private boolean cancelAble = true;
    /**
     * Stays null when no dialog was shown, which dismiss checks for.
     */
    private ProgressDialog dialog;

    public OkHttpAsyncTask(IResponse<T> response, Class<T> clazz, Context context, boolean showLoading) {
        this.response = response;
        this.clazz = clazz;
        this.context = context;
        this.showLoading = showLoading;
    }

    public void setCancelAble(boolean cancelAble) {
        this.cancelAble = cancelAble;
    }

    @Override
    protected void onPreExecute() {
        response.onStart();
        // The dialog needs an Activity that is not finishing. With any other Context the request
        // still runs, just without a dialog.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(cancelAble);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    // cancel(true) interrupts the worker, and AsyncTask then calls onCancelled
                    // instead of onPostExecute, whatever doInBackground returns.
                    cancel(true);
                }
            });
            dialog.show();
        }
    }

    @Override
    protected Object doInBackground(BaseRequest... requests) {
        // Only the first request is used, so execute must be given at least one.
        BaseRequest request = requests[0];
        try {
            Request httpRequest = new Request.Builder()
                    .url(host() + request.getApiUrl())
                    .post(RequestBody.create(FORM, request.getHttpPostContent()))
                    .build();
            try (Response httpResponse = CLIENT.newCall(httpRequest).execute()) {
                if (!httpResponse.isSuccessful()) {
                    // Returned, not thrown, with the HTTP status as the error code.
                    return new HttpAccessException(httpResponse.code(), Constant.Message.HTTP_ERROR, null);
                }
                // The body is read inside the try so it is closed after reading.
                return parse(httpResponse.body().string());
            }
        } catch (IOException e) {
            // Connection failures, timeouts and a cancel that interrupts the call all end here as
            // -301.
            return new HttpAccessException(-301, Constant.Message.HTTP_ERROR, e);
        } catch (ValroVanException e) {
            return e;
        }
    }

    /** The server the request goes to: the host init was given. */
    protected String host() {
        // Read on the worker thread each time a task runs, so it uses appInfo as it is set at that
        // moment; a subclass can override it to send elsewhere.
        return ValroVanContext.appInfo.getHost();
    }

    private Object parse(String text) {
        try {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            // A missing or non-numeric code throws a RuntimeException, which becomes -303 below.
            int code = json.get("code").getAsInt();
            if (code != 0) {
                // Passes on a non-zero code with the server's message, or with an empty message
                // when msg is absent, so {"code":1001} gives code 1001 with "".
                return new ValroVanException(code, json.has("msg") ? json.get("msg").getAsString() : "");
            }
            // Maps the whole answer onto clazz, code and msg included; Gson ignores fields that
            // clazz lacks.
            return new Gson().fromJson(json, clazz);
        } catch (RuntimeException e) {
            // Catches Gson's syntax errors and the IllegalStateException from a non-object answer
            // alike, since both are RuntimeExceptions.
            return new ParseJsonException(-303, Constant.Message.PARSE_ERROR, e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(Object result) {
        dismiss();
        if (result instanceof ValroVanException) {
            response.onError((ValroVanException) result);
        } else {
            // The cast holds because the only non-error value doInBackground returns comes from
            // fromJson with clazz.
            response.onComplete((T) result);
        }
    }

    @Override
    protected void onCancelled(Object result) {
        dismiss();
        // A canceled task always ends in onError with -304, whatever doInBackground produced.
        response.onError(new ValroVanException(-304, Constant.Message.CANCELED));
    }

    private void dismiss() {
        // isShowing skips a dialog that was already closed by its own cancel.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
