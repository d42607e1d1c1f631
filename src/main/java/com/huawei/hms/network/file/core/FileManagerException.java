package com.huawei.hms.network.file.core;

import java.io.InterruptedIOException;

/**
 * A failed transfer. The message starts with the error code, then names the error.
 */
public class FileManagerException extends InterruptedIOException {
    public FileManagerException(ErrorCode errorCode) {
        this(errorCode.getErrorCode(), errorCode.name());
    }

    public FileManagerException(int errorCode, String message) {
        super(errorCode + " " + message);
    }
}
