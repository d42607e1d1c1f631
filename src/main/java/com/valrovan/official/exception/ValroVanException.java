package com.valrovan.official.exception;

/**
 * An error of the account SDK: the server's code and message, or the SDK's own code.
 */
public class ValroVanException extends Exception {

    private final int errorCode;

    public ValroVanException(int errorCode, String msg) {
        this(errorCode, msg, null);
    }

    public ValroVanException(int errorCode, String msg, Throwable cause) {
        super(msg, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
