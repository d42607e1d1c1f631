package com.valrovan.official.exception;

/**
 * An answer that is not the JSON the SDK expects.
 */
public class ParseJsonException extends ValroVanException {

    public ParseJsonException(int errorCode, String msg, Throwable cause) {
        super(errorCode, msg, cause);
    }
}
