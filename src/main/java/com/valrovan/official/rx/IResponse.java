package com.valrovan.official.rx;

import com.valrovan.official.exception.ValroVanException;

/**
 * The answer of one OkHttpAsyncTask, each call on the main thread: onStart when the task is
 * executed, then onComplete with the parsed answer or onError.
 */
public interface IResponse<T> {

    void onStart();

    void onComplete(T t);

    void onError(ValroVanException e);
}
