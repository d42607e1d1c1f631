/*
 * Describes one slice of upload data by its source and byte range. Each constructor sets only one
 * of file and uri and leaves the other null, and toString shows whichever one is set.
 */
package com.huawei.hms.network.file.upload.api;

import android.net.Uri;

import java.io.File;

/**
 * A byte range to upload: uploadSize bytes from startPos of a file or of a content Uri.
 */
public class FileEntity {
    private File file;

    private Uri uri;

    private final long startPos;

    private final long uploadSize;

    public FileEntity(File file, long startPos, long uploadSize) {
        this.file = file;
        this.startPos = startPos;
        this.uploadSize = uploadSize;
    }

    public FileEntity(Uri uri, long startPos, long uploadSize) {
        this.uri = uri;
        this.startPos = startPos;
        this.uploadSize = uploadSize;
    }

    public File getFile() {
        return file;
    }

    public Uri getUri() {
        return uri;
    }

    public long getStartPos() {
        return startPos;
    }

    public long getUploadSize() {
        return uploadSize;
    }

    @Override
    public String toString() {
        // Prints the source and then start+size, so a file with startPos 100 and uploadSize 50
        // prints as its path followed by "[100+50]".
        return (uri != null ? uri : file) + "[" + startPos + "+" + uploadSize + "]";
    }
}
