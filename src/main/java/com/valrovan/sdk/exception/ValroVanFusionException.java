package com.valrovan.sdk.exception;

/**
 * A failed fusion request: the server's code and message, or a local one (-301 network, -303 an
 * answer that can't be read, an HTTP status).
 */
public class ValroVanFusionException extends Exception {

    private final int errorCode;

    public ValroVanFusionException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
