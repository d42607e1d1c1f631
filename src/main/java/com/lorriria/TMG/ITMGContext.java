/*
 * Entry to the face and pose engine: loads its native library before any wrapper is made, hands
 * out the trackers and the renderer that the wrappers' protected factories build, and holds the
 * types shared with native code (image format and orientation, face and pose infos).
 */
package com.lorriria.TMG;

public class ITMGContext {
    static {
        System.loadLibrary("TMG");
    }

    /** Image format; native code gets getId(). */
    public enum ITMG_IMG_FORMAT {
        ITMG_IMG_FMT_NV21(1);

        private final int id;

        ITMG_IMG_FORMAT(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /** Rotation of the camera image from the natural direction; native code gets the ordinal. */
    public enum ITMG_IMG_ORIENTATION {
        ITMG_IMG_ORIENTATION_0,
        ITMG_IMG_ORIENTATION_90,
        ITMG_IMG_ORIENTATION_180,
        ITMG_IMG_ORIENTATION_270
    }

    /** A face that native tracking returns and rendering takes back. */
    public static class TMGFaceTrackerFaceInfo {
    }

    /** The pose that native tracking returns. */
    public static class TMGPoseTrackerPoseInfo {
    }

    public static ITMGFaceTracker CreateFaceTracker(String upModelPath, String downModelPath) {
        return ITMGFaceTracker.CreateTracker(upModelPath, downModelPath);
    }

    public static ITMGFaceRenderer CreateFaceRenderer(String modelDirPath, String TRSRFile) {
        return ITMGFaceRenderer.CreateRenderer(modelDirPath, TRSRFile);
    }

    public static ITMGPoseTracker CreatePoseTracker(String poseModelPath, String poseConfigPath, String TMGModelPath,
                                                    String UPModelPath, String licensePath, String glResPath) {
        return ITMGPoseTracker.CreateTracker(poseModelPath, poseConfigPath, TMGModelPath, UPModelPath, licensePath, glResPath);
    }
}
