package com.huawei.hms.network.file.core.task;

/**
 * Told after each write of a transfer; the task holds the finished size.
 */
public interface ProgressListener {
    void onProgress(BaseTask task);
}
