/*
 * Streams a list of file entities as one HTTP request body for an UploadTask, where each entity is
 * a byte range of a local file or of a content Uri. The constructor copies the list and sums the
 * upload sizes into the content length. writeTo reads each range in chunks of up to 1 MB and
 * writes every full chunk, plus the final partial one, to the output. After each write it adds the
 * bytes to the task's finished size under the task's lock and notifies the listener. A stopped
 * task ends the upload once the current entity's buffered bytes are written.
 */
package com.huawei.hms.network.file.transfer;

import android.net.Uri;
import android.text.TextUtils;

import com.huawei.hms.framework.common.CreateFileUtil;
import com.huawei.hms.network.file.api.RequestManager;
import com.huawei.hms.network.file.core.ErrorCode;
import com.huawei.hms.network.file.core.FileManagerException;
import com.huawei.hms.network.file.core.task.ProgressListener;
import com.huawei.hms.network.file.core.util.FLogger;
import com.huawei.hms.network.file.core.util.Utils;
import com.huawei.hms.network.file.upload.api.BodyRequest;
import com.huawei.hms.network.file.upload.api.FileEntity;
import com.huawei.hms.network.httpclient.RequestBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadRequestBody extends RequestBody {
    private UploadTask task;

    private ProgressListener listener;

    long totalSize;

    /**
     * This is a private copy of the constructor's list, so later changes to the caller's list do
     * not change what is written.
     */
    List<FileEntity> entities;

    public UploadRequestBody(UploadTask task,
                             List<FileEntity> entities, ProgressListener listener) {
        this.task = task;
        this.listener = listener;
        initEntities(entities);
    }

    private void initEntities(List<FileEntity> fileInfoList) {
        entities = new ArrayList<>();
        totalSize = 0;
        if (!Utils.isEmpty(fileInfoList)) {
            entities.addAll(fileInfoList);
            for (FileEntity fileInfo : entities) {
                totalSize += fileInfo.getUploadSize();
            }
        }
    }

    @Override
    public long contentLength() {
        return totalSize;
    }

    @Override
    public String contentType() {
        // The request's Content-Type header replaces this default only when it is present and
        // non-empty. Map.get needs that exact key spelling.
        String contentType = "application/octet-stream";
        BodyRequest request = (BodyRequest) task.getRequest();
        Map<String, String> headers = request.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            if (!TextUtils.isEmpty(headers.get("Content-Type"))) {
                contentType = headers.get("Content-Type");
            }
        }
        return contentType;
    }

    @Override
    public void writeTo(OutputStream out) throws InterruptedIOException {
        FLogger.i("UploadRequestBody", "UploadRequestBody writeTo");
        InputStream inputStream = null;
        int count = 0;
        for (FileEntity fileInfo : entities) {
            // A negative start only logs here. On the file path, seek then throws, which surfaces
            // as InterruptedIOException. On the Uri path, nothing is skipped.
            if (fileInfo.getStartPos() < 0) {
                FLogger.w("UploadRequestBody",
                        "upload file startPos is " + fileInfo.getStartPos() + " < 0");
            }
            count++;

            long toRead = fileInfo.getUploadSize();
            // the buffer holds at most 1 MB
            int READ_SIZE = toRead > 1048576L
                    ? 1048576 : (int) toRead;
            byte[] buffer = new byte[READ_SIZE];
            boolean enableUri = fileInfo.getUri() != null;
            RandomAccessFile rfile = null;
            File file = null;
            try {
                FLogger.d("UploadRequestBody",
                        "writeTo file-" + count + ",fileInfo:" + fileInfo);
                file = fileInfo.getFile();
                if (enableUri) {
                    Uri uri = fileInfo.getUri();
                    inputStream = RequestManager.getAppContext().getContentResolver()
                            .openInputStream(uri);
                    if (inputStream == null) {
                        throw new FileManagerException(ErrorCode.TASK_UPLOAD_INPUT_STREAM_ERROR);
                    }
                    // skip may move fewer bytes than asked. A shortfall is only logged, and
                    // reading continues from wherever the stream is.
                    if (fileInfo.getStartPos() > 0) {
                        long skipSize = inputStream.skip(fileInfo.getStartPos());
                        if (skipSize != fileInfo.getStartPos()) {
                            FLogger.w("UploadRequestBody",
                                    "skip failed for：" + skipSize + ",startPos:" + fileInfo.getStartPos());
                        }
                    }

                } else {
                    rfile = CreateFileUtil.newRandomAccessFile(file.getCanonicalPath(), "r");
                    if (rfile == null) {
                        throw new FileManagerException(ErrorCode.FILE_NO_EXIST);
                    }
                    // For a 1,000-byte file, startPos 900 with size 200 fails here before any byte
                    // is written.
                    if (fileInfo.getStartPos() + toRead > rfile.length()) {
                        /* error case,WARNING!!! */
                        FLogger.e("UploadRequestBody",
                                "uploadTask pos + upload length is outoff filesize,fileInfo:" + task);
                        throw new FileManagerException(ErrorCode.TASK_UPLOAD_PARAMS_ERROR);
                    }

                    rfile.seek(fileInfo.getStartPos());
                }

                // len never exceeds the free buffer space or the bytes still owed. For toRead
                // 2,621,440, two full 1,048,576-byte chunks are written in the loop and len then
                // becomes 524,288. After that read, len is capped at toRead minus sum, which is 0,
                // so the loop ends and the tail is written below.
                int len = boundedSize(READ_SIZE, toRead);
                int offset = 0;
                long sum = 0;
                while (len > 0) {
                    int read;
                    if (enableUri) {
                        if (inputStream == null) {
                            throw new FileManagerException(ErrorCode.TASK_UPLOAD_INPUT_STREAM_ERROR);
                        }
                        read = inputStream.read(buffer, offset, len);
                    } else {
                        if (rfile == null) {
                            throw new FileManagerException(ErrorCode.FILE_NO_EXIST);
                        }
                        read = rfile.read(buffer, offset, len);
                    }
                    // End of stream, or a read of zero bytes, stops this entity; bytes already
                    // buffered are still written below.
                    if (read <= 0) {
                        break;
                    }
                    sum += read;
                    offset += read;
                    // The file is rechecked after every read, so deleting it mid-upload aborts
                    // with FILE_UPLOAD_NO_EXIST.
                    if (!enableUri && !file.exists()) {
                        throw new FileManagerException(ErrorCode.FILE_UPLOAD_NO_EXIST.getErrorCode(),
                                "upload file is no exists");
                    }
                    // read to target read count ,then upload the data
                    if (offset >= READ_SIZE) {
                        out.write(buffer, 0, offset);
                        // The increment is a read followed by a write, so it runs under the task's
                        // monitor to stay consistent with other code locking the same task.
                        synchronized (task) {
                            task.setFinishedSize(task.getFinishedSize() + offset);
                        }
                        listener.onProgress(task);
                        offset = 0;
                        len = READ_SIZE;
                    } else {
                        len = READ_SIZE - offset;
                    }
                    len = boundedSize(len, toRead - sum);
                    // Stopping is checked between reads. The partial buffer is still flushed, and
                    // writeTo then returns without touching later entities.
                    if (task.isStopped()) {
                        break;
                    }
                }
                if (offset > 0) {
                    out.write(buffer, 0, offset);
                    synchronized (task) {
                        task.setFinishedSize(task.getFinishedSize() + offset);
                    }
                    listener.onProgress(task);
                }
                FLogger.i("UploadRequestBody",
                        "upload Success for:" + fileInfo + ",read sum:" + sum);
            } catch (FileManagerException e) {
                throw e;
            } catch (Exception e) {
                FLogger.e("UploadRequestBody",
                        "upload failed UnknownException,convert to InterruptedIOException");
                throw new InterruptedIOException(e.getMessage());

            } finally {
                // Sources are closed per entity on success or failure. inputStream is reset so the
                // next entity never sees a stale stream.
                Utils.close(rfile);
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                        // closing quietly
                    }
                    inputStream = null;
                }
            }
            if (task.isStopped()) {
                return;
            }
        }
    }

    /**
     * The cast runs only when value is below an int, so it cannot overflow; for example,
     * (1,048,576, 524,288) gives 524,288.
     */
    private int boundedSize(int requestSize, long value) {
        return requestSize < value ? requestSize : (int) value;
    }

}
