/*
 * Java front for a native pose tracker. The constructor hands six paths to native handle creation
 * and logs the code it returns. TrackPose forwards a frame with its format id and orientation
 * ordinal, SetRenderEngine passes an engine name on, and Destroy releases the native side.
 */
package com.lorriria.TMG;

import com.lorriria.av.utils.QLog;

public class TMGPoseTracker extends ITMGPoseTracker {
    /**
     * TAG comes from getSimpleName(), so renaming the class changes the log tag.
     */
    public static final String TAG = TMGPoseTracker.class.getSimpleName();
    private long mHandler;

    public TMGPoseTracker(String poseModelPath, String poseConfigPath, String TMGModelPath, String UPModelPath, String licensePath, String glResPath){
        // The return code is only logged, so the object is constructed whatever its value.
        int ret = nativeCreateHandle(poseModelPath, poseConfigPath, TMGModelPath, UPModelPath, licensePath, glResPath);
        QLog.d(TAG, "nativeCreateHandle ret = " + ret);
    }


    @Override
    public ITMGContext.TMGPoseTrackerPoseInfo TrackPose(byte[] yuvData, ITMGContext.ITMG_IMG_FORMAT fmt, int width, int height, int rowBytes, ITMGContext.ITMG_IMG_ORIENTATION orientation){
        // rowBytes becomes len_, the byte count of each row; orientation passes as its ordinal, so
        // the order of the ITMG_IMG_ORIENTATION constants matters.
        return nativeTrackPose(yuvData, fmt.getId(), width, height, rowBytes, orientation.ordinal());
    }


    @Override
    public int Destroy() {
        return nativeDestroyHandle();
    }


    @Override
    public int SetRenderEngine(String engine) {
        return nativeSetRenderEngine(engine);
    }


    /**
     * 释放姿势跟踪器相关 buffer和线程，之后不能再使用此实例
     */
    private native int nativeDestroyHandle();


    private native int nativeCreateHandle(String poseModelPath, String poseConfigPath, String TMGModelPath, String UPModelPath, String licensePath, String glResPath);

    /**
     * 对某一帧的 image 数据进行姿势跟踪
     * @param yuvData_ image数据。
     * @param format_ image格式，见 ITMG_IMG_FORMAT。
     * @param width_ image宽度。
     * @param height_ image高度。
     * @param len_ image每行所占的字节数。
     * @param orientation_ 手机摄像头采集到的画面相对于自然方向的旋转角度，参见 ITMG_IMG_ORIENTATION。
     * @return 姿势信息。
     *
     */
    private native ITMGContext.TMGPoseTrackerPoseInfo nativeTrackPose(byte[] yuvData_, int format_, int width_, int height_, int len_, int orientation_);

    private native int nativeSetRenderEngine(String engine);
}
