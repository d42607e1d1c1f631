package com.valrovan.sdk.common;

import com.valrovan.sdk.exception.ValroVanFusionException;

/**
 * The answer of one fusion OkHttpAsyncTask, each call on the main thread: onStart when the task is
 * executed, then onComplete with the parsed answer or onError.
 */
public interface IResponse<T> {

    void onStart();

    void onComplete(T t);

    void onError(ValroVanFusionException exception);
}
