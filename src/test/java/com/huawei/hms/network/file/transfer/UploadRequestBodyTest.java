/*
 * Builds upload bodies over a temporary file holding 0123456789 and a content URI serving
 * abcdefghij, writes them into a byte buffer and checks the bytes, the declared length and type,
 * and the finished sizes reported after each entity. The progress callback records each finished
 * size and, while stopOnProgress is set, stops the task from inside the callback.
 */
package com.huawei.hms.network.file.transfer;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;

import com.huawei.hms.network.file.api.RequestManager;
import com.huawei.hms.network.file.core.FileManagerException;
import com.huawei.hms.network.file.core.task.TaskInfo;
import com.huawei.hms.network.file.upload.api.BodyRequest;
import com.huawei.hms.network.file.upload.api.FileEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UploadRequestBodyTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Registered with Robolectric's content resolver in setUp, so the body reads its bytes through
     * the resolver like a real provider's.
     */
    private final Uri uri = Uri.parse("content://com.an.forestdream.test/data");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final List<Long> progress = new ArrayList<>();
    /**
     * When set, the first progress report stops the task; the second test uses this to end an
     * upload after one entity.
     */
    private boolean stopOnProgress;
    private File file;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RequestManager.init(app);
        shadowOf(app.getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream("abcdefghij".getBytes(UTF_8)));
        file = tmp.newFile();
        Files.write(file.toPath(), "0123456789".getBytes(UTF_8));
    }

    /**
     * The headers go to the task's request; the tests pass a map, an empty map and null.
     */
    private UploadRequestBody body(Map<String, String> headers, FileEntity... entities) {
        UploadTask task = new UploadTask(new TaskInfo(new BodyRequest(headers)));
        return new UploadRequestBody(task, Arrays.asList(entities), t -> {
            progress.add(t.getFinishedSize());
            if (stopOnProgress) {
                t.stop();
            }
        });
    }

    @Test
    public void writesTheFileAndUriRangesInOrder() throws Exception {
        UploadRequestBody body = body(Collections.singletonMap("Content-Type", "text/plain"),
                new FileEntity(file, 2, 3), new FileEntity(uri, 4, 5));
        // Each entity takes an offset and then a length: the file at offset 2 for 3 bytes gives
        // 234, the URI at offset 4 for 5 bytes gives efghi, and 3 + 5 = 8.
        assertEquals(8, body.contentLength());
        assertEquals("text/plain", body.contentType());
        body.writeTo(out);
        assertEquals("234efghi", out.toString("UTF-8"));
        // Progress adds up: 3 after the file, then 8 after the URI.
        assertEquals(Arrays.asList(3L, 8L), progress);
        // Without a Content-Type header the body falls back to application/octet-stream.
        assertEquals("application/octet-stream", body(Collections.emptyMap()).contentType());
    }

    @Test
    public void rangePastTheEndFailsAndAStopEndsTheUpload() throws Exception {
        // Offset 8 with length 3 runs past the end of the 10-byte file, so the write fails before
        // any byte is written.
        FileManagerException e = assertThrows(FileManagerException.class,
                () -> body(null, new FileEntity(file, 8, 3)).writeTo(out));
        assertTrue(e.getMessage().contains("TASK_UPLOAD_PARAMS_ERROR"));
        assertEquals(0, out.size());

        stopOnProgress = true;
        // After the file's 2 bytes the callback stops the task, so the URI entity is never written
        // and only one progress value is recorded.
        body(null, new FileEntity(file, 0, 2), new FileEntity(uri, 0, 2)).writeTo(out);
        assertEquals("01", out.toString("UTF-8"));
        assertEquals(Arrays.asList(2L), progress);
    }
}
