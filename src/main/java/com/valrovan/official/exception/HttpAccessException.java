package com.valrovan.official.exception;

/**
 * A request that could not be built or sent, or an HTTP status other than 2xx.
 */
public class HttpAccessException extends ValroVanException {

    public HttpAccessException(int errorCode, String msg, Throwable cause) {
        super(errorCode, msg, cause);
    }
}
