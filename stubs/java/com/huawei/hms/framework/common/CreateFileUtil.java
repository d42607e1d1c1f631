/*
 * Stand-in for the HMS framework's file helpers (outside code, not rebuilt here): opens a
 * RandomAccessFile, or gives null when it can't.
 */
package com.huawei.hms.framework.common;

import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public final class CreateFileUtil {
    private CreateFileUtil() {
    }

    public static RandomAccessFile newRandomAccessFile(String path, String mode) {
        try {
            return new RandomAccessFile(path, mode);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
