/*
 * Java front for a native face tracker. The constructor creates a native handle from two model
 * paths and logs the result and the SDK version. Every public method forwards straight to a
 * matching native call, and TrackFace first turns its format and orientation enums into ints.
 */
package com.lorriria.TMG;

import com.lorriria.av.utils.QLog;

public class TMGFaceTracker extends ITMGFaceTracker {
    private long mHandler;

    public TMGFaceTracker(String TMGModelPath, String UPModelPath){
        // The returned code is only logged, so construction completes whatever its value.
        int ret = nativeCreateHandle(TMGModelPath, UPModelPath);
        QLog.d("TMGFaceTracker", "ret = " + ret);
        String version = nativeGetVersion();
        QLog.d("TMGFaceTracker", "Version = " + version);
    }
    @Override
    public ITMGContext.TMGFaceTrackerFaceInfo []TrackFace(byte[] yuvData, ITMGContext.ITMG_IMG_FORMAT fmt, int width, int height, int rowBytes, ITMGContext.ITMG_IMG_ORIENTATION orientation){
        // rowBytes is passed as len_, the byte count of each row; orientation goes as its ordinal
        // and format as its getId() value.
        return nativeTrackFace(yuvData, fmt.getId(), width, height, rowBytes, orientation.ordinal());
    }

    @Override
    public ITMGFaceTracker.TMGFaceTrackerParam GetParam() {
        return nativeGetParam();
    }

    @Override
    public int SetParam(ITMGFaceTracker.TMGFaceTrackerParam param) {
        // The param object itself is handed to native code, and GetParam returns whatever object
        // native code builds.
        return nativeSetParam(param);
    }

    @Override
    public int Reset() {
        return nativeReset();
    }

    @Override
    public int Destroy() {
        return nativeDestroyHandle();
    }

    /**
     * 对某一帧的 image 数据进行人脸跟踪
     * @param yuvData_ image数据。
     * @param format_ image格式，见 ITMG_IMG_FORMAT。
     * @param width_ image宽度。
     * @param height_ image高度。
     * @param len_ image每行所占的字节数。
     * @param orientation_ 手机摄像头采集到的人脸相对于自然方向的旋转角度，参见 ITMG_IMG_ORIENTATION。
     * @return 人脸信息、及人脸相关点。
     *
     */
    private native ITMGContext.TMGFaceTrackerFaceInfo[] nativeTrackFace(byte[] yuvData_, int format_, int width_, int height_, int len_, int orientation_);

    /**
     * 释放人脸跟踪器内部数据
     */
    private native int nativeReset();


    /**
     * 释放人脸跟踪器创建的相关 buffer和线程，之后不能再使用此实例
     */
    private native int nativeDestroyHandle();


    /**
     * 获取参数
     */
    private native TMGFaceTrackerParam nativeGetParam();
    /**
     * 调整参数
     */
    private native int nativeSetParam(ITMGFaceTracker.TMGFaceTrackerParam param);


    private native int nativeCreateHandle(String TMGModelPath, String UPModelPath);


    /**
     * 获取 sdk 版本号
     */
    private native String nativeGetVersion();
}
