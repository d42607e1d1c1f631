/*
 * Gives transfer code access to one task's shared TaskInfo: its request, the number of bytes
 * finished so far and the stop flag.
 */
package com.huawei.hms.network.file.core.task;

import com.huawei.hms.network.file.api.Request;

public class BaseTask {
    private final TaskInfo taskInfo;

    public BaseTask(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public Request getRequest() {
        return taskInfo.request;
    }

    public long getFinishedSize() {
        return taskInfo.finishedSize;
    }

    /**
     * Overwrites rather than adds, so the caller passes the running total.
     */
    public void setFinishedSize(long finishedSize) {
        taskInfo.finishedSize = finishedSize;
    }

    public boolean isStopped() {
        return taskInfo.stopped;
    }

    /**
     * Asks the running transfer to stop after its current read.
     */
    public void stop() {
        taskInfo.stopped = true;
    }
}
