package com.valrovan.sdk.oknet;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrovan.official.dto.BaseRequest;
import com.valrovan.sdk.common.FusionSdkContext;
import com.valrovan.sdk.common.IResponse;
import com.valrovan.sdk.exception.ValroVanFusionException;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a request's signed getHttpPostContent() (the official SDK's BaseRequest) to the fusion
 * host (FusionSdkContext.host) + its apiUrl and parses the JSON answer into clazz. A code other
 * than 0 ends in onError with the server's code and message; a network failure with -301, an HTTP
 * failure with its status, an answer that can't be read with -303. The answer of a cancelable task
 * (the default) is dropped when its activity is finishing by then.
 */
public class OkHttpAsyncTask<T> extends AsyncTask<BaseRequest, Void, Object> {

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();

    private final IResponse<T> response;
    private final Class<T> clazz;
    private final Context context;
    private boolean cancelAble = true;

    public OkHttpAsyncTask(IResponse<T> response, Class<T> clazz, Context context) {
        this.response = response;
        this.clazz = clazz;
        this.context = context;
    }

    public void setCancelAble(boolean cancelAble) {
        this.cancelAble = cancelAble;
    }

    @Override
    protected void onPreExecute() {
        response.onStart();
    }

    @Override
    protected Object doInBackground(BaseRequest... requests) {
        try {
            Request request = new Request.Builder().url(FusionSdkContext.host + requests[0].getApiUrl())
                    .post(RequestBody.create(FORM, requests[0].getHttpPostContent())).build();
            try (Response http = CLIENT.newCall(request).execute()) {
                if (!http.isSuccessful()) {
                    return new ValroVanFusionException(http.code(), "http error");
                }
                JsonObject json = JsonParser.parseString(http.body().string()).getAsJsonObject();
                int code = json.get("code").getAsInt();
                if (code != 0) {
                    return new ValroVanFusionException(code, json.has("msg") ? json.get("msg").getAsString() : "");
                }
                return new Gson().fromJson(json, clazz);
            }
        } catch (RuntimeException e) {
            return new ValroVanFusionException(-303, "parse error: " + e);
        } catch (Exception e) {
            return new ValroVanFusionException(-301, "http error: " + e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(Object result) {
        if (cancelAble && context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (result instanceof ValroVanFusionException) {
            response.onError((ValroVanFusionException) result);
        } else {
            response.onComplete((T) result);
        }
    }
}
