/*
 * Names each file-transfer failure with a fixed numeric code, and FileManagerException builds its
 * message from getErrorCode() and the constant's name.
 */
package com.huawei.hms.network.file.core;

/**
 * Error codes of the file-transfer kit.
 */
public enum ErrorCode {
    FILE_NO_EXIST(1101),
    FILE_UPLOAD_NO_EXIST(1102),
    TASK_UPLOAD_PARAMS_ERROR(1201),
    TASK_UPLOAD_INPUT_STREAM_ERROR(1202);

    private final int errorCode;

    ErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
