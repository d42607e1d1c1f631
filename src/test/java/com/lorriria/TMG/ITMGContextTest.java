/*
 * Exercises the face tracker, face renderer and pose tracker that ITMGContext's factory methods
 * create, feeding each one a synthetic 640×480 NV21 frame. Each test creates its objects and
 * checks that the calls return 0. It also checks what tracking or rendering yields on this frame,
 * then destroys the objects.
 */
package com.lorriria.TMG;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorriria.TMG.ITMGContext.ITMG_IMG_FORMAT;
import com.lorriria.TMG.ITMGContext.ITMG_IMG_ORIENTATION;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
public class ITMGContextTest {
    /**
     * Frame width and height, also passed as the row stride, since the test frame has no row
     * padding.
     */
    private static final int W = 640, H = 480;

    private static byte[] frame() {
        // NV21 holds a full-size luma plane plus a half-size interleaved chroma plane: 640*480*3/2
        // = 460800 bytes. Each byte holds the low 8 bits of its index, so any reordering or loss
        // shows up in a byte comparison.
        byte[] nv21 = new byte[W * H * 3 / 2];
        for (int i = 0; i < nv21.length; i++) nv21[i] = (byte) i;
        return nv21;
    }

    @Test
    public void tracksFaces() {
        ITMGFaceTracker tracker = ITMGContext.CreateFaceTracker("up.model", "down.model");
        // Creating the tracker writes "ret = 0" as the first entry under the TMGFaceTracker log
        // tag.
        assertEquals("ret = 0", ShadowLog.getLogsForTag("TMGFaceTracker").get(0).msg);
        ITMGFaceTracker.TMGFaceTrackerParam param = new ITMGFaceTracker.TMGFaceTrackerParam();
        param.threshold = 0.6f;
        param.detInterval = 5;
        param.maxFaceSize = 400;
        param.nonSquareRect = true;
        assertEquals(0, tracker.SetParam(param));
        // All four parameters read back exactly as they were set.
        ITMGFaceTracker.TMGFaceTrackerParam read = tracker.GetParam();
        assertEquals(0.6f, read.threshold, 0f);
        assertEquals(5, read.detInterval);
        assertEquals(400, read.maxFaceSize);
        assertTrue(read.nonSquareRect);

        ITMGContext.TMGFaceTrackerFaceInfo[] faces = tracker.TrackFace(frame(), ITMG_IMG_FORMAT.ITMG_IMG_FMT_NV21,
                W, H, W, ITMG_IMG_ORIENTATION.ITMG_IMG_ORIENTATION_90);
        // The synthetic frame contains no faces, so tracking returns an empty array rather than
        // null.
        assertEquals(0, faces.length);
        assertEquals(0, tracker.Reset());
        assertEquals(0, tracker.Destroy());
    }

    @Test
    public void rendersFaces() {
        ITMGFaceTracker tracker = ITMGContext.CreateFaceTracker("up.model", "down.model");
        ITMGContext.TMGFaceTrackerFaceInfo[] faces = tracker.TrackFace(frame(), ITMG_IMG_FORMAT.ITMG_IMG_FMT_NV21,
                W, H, W, ITMG_IMG_ORIENTATION.ITMG_IMG_ORIENTATION_0);
        ITMGFaceRenderer renderer = ITMGContext.CreateFaceRenderer("models", "face.trsr");
        ByteBuffer src = ByteBuffer.allocateDirect(W * H * 3 / 2).put(frame());
        ByteBuffer dst = ByteBuffer.allocateDirect(src.capacity());
        // The source buffer's position sits at its end after put, while dst is read from position
        // 0.
        assertEquals(0, renderer.RenderFace(src, dst, ITMG_IMG_FORMAT.ITMG_IMG_FMT_NV21, W, H,
                ITMG_IMG_ORIENTATION.ITMG_IMG_ORIENTATION_0, faces));
        byte[] out = new byte[dst.capacity()];
        dst.get(out);
        // With no faces to draw, the output frame equals the input byte for byte.
        assertArrayEquals(frame(), out);
        assertEquals(0, renderer.Destroy());
        tracker.Destroy();
    }

    @Test
    public void tracksPoses() {
        ITMGPoseTracker tracker = ITMGContext.CreatePoseTracker("pose.model", "pose.cfg", "tmg.model",
                "up.model", "license", "glres");
        assertEquals(0, tracker.SetRenderEngine("gles"));
        // Pose tracking on this frame yields null, unlike face tracking's empty array.
        assertNull(tracker.TrackPose(frame(), ITMG_IMG_FORMAT.ITMG_IMG_FMT_NV21, W, H, W,
                ITMG_IMG_ORIENTATION.ITMG_IMG_ORIENTATION_180));
        assertEquals(0, tracker.Destroy());
    }
}
