package com.huawei.hms.network.file.core.task;

import com.huawei.hms.network.file.api.Request;

/**
 * A task's state: its request, the bytes finished so far and whether it was stopped.
 */
public class TaskInfo {
    final Request request;

    long finishedSize;

    volatile boolean stopped;

    public TaskInfo(Request request) {
        this.request = request;
    }
}
