package com.huawei.hms.network.file.transfer;

import com.huawei.hms.network.file.core.task.BaseTask;
import com.huawei.hms.network.file.core.task.TaskInfo;

/**
 * Adds nothing to BaseTask beyond passing taskInfo to its constructor.
 */
public class UploadTask extends BaseTask {
    /**
     * Upload task constructor
     *
     * @param taskInfo task info
     */
    public UploadTask(TaskInfo taskInfo) {
        super(taskInfo);
    }
}
