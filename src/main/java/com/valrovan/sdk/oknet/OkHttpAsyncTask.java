package com.valrovan.sdk.oknet;

import android.content.Context;

import com.valrovan.official.exception.ValroVanException;
import com.valrovan.sdk.common.FusionSdkContext;
import com.valrovan.sdk.common.IResponse;
import com.valrovan.sdk.exception.ValroVanFusionException;

/**
 * The official SDK's HTTP task (com.valrovan.official.oknet.OkHttpAsyncTask), without a loading
 * dialog, for the fusion server (FusionSdkContext.host): its answer goes to response, a failure as
 * a ValroVanFusionException with the same code and message.
 */
public class OkHttpAsyncTask<T> extends com.valrovan.official.oknet.OkHttpAsyncTask<T> {

    public OkHttpAsyncTask(final IResponse<T> response, Class<T> clazz, Context context) {
        super(new com.valrovan.official.rx.IResponse<T>() {
            @Override
            public void onStart() {
                response.onStart();
            }

            @Override
            public void onComplete(T t) {
                response.onComplete(t);
            }

            @Override
            public void onError(ValroVanException e) {
                response.onError(new ValroVanFusionException(e.getErrorCode(), e.getMessage()));
            }
        }, clazz, context, false);
    }

    @Override
    protected String host() {
        return FusionSdkContext.host;
    }
}
