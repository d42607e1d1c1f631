/*
 * Wraps a native face renderer behind a handle. The constructor creates the handle, loads the
 * model asset and logs the native version. RenderFace turns its enums into ints and forwards both
 * buffers and the tracker's face info to native code, and Destroy frees the handle.
 */
package com.lorriria.TMG;

import com.lorriria.av.utils.QLog;

import java.nio.ByteBuffer;

public class TMGFaceRenderer extends ITMGFaceRenderer {
    public static final String TAG = "TMGFaceRenderer";
    private long mHandler;

    public TMGFaceRenderer(String modelDirPath, String TRSRFile){
        // The return codes from handle creation and asset loading are only logged, so construction
        // always completes and later calls still go to native code whatever those codes were.
        int ret = nativeCreateHandle();
        QLog.d(TAG, "ret = " + ret);
        ret = nativeLoadAsset(modelDirPath, TRSRFile);
        QLog.d(TAG, "modelDirPath = " + modelDirPath + "ret = " + ret);
        String version = nativeGetVersion();
        QLog.d(TAG, "Version = " + version);
    }
    @Override
    public int RenderFace(ByteBuffer srcBuffer, ByteBuffer dstBuffer, ITMGContext.ITMG_IMG_FORMAT fmt,
                          int width, int height, ITMGContext.ITMG_IMG_ORIENTATION orientation,
                          ITMGContext.TMGFaceTrackerFaceInfo []faceInfo){
        // The format is sent as its getId() value but the orientation is sent as its enum ordinal,
        // so reordering the ITMG_IMG_ORIENTATION constants would change the number that native
        // code receives.
        return nativeRender(srcBuffer, dstBuffer, fmt.getId(), width, height, orientation.ordinal(), faceInfo);
    }
    @Override
    public int Destroy(){
        return nativeDestroyHandle();
    }


    /**
     * 渲染引入 TRSR 压缩包
     * @param dirName TRSR 压缩包路径
     */
    private native int nativeLoadAsset(String dirName, String fileName);


    /**
     * 渲染。
     * @param srcBuff 被贴图像源数据
     * @param dstBuff 贴图后的目标数据
     * @param fmt image格式，见 ITMG_IMG_FORMAT。
     * @param width image宽度。
     * @param height image高度。
     * @param orientation 手机摄像头采集到的人脸相对于自然方向的旋转角度，参见 ITMG_IMG_ORIENTATION。
     * @param faceInfo 从 TMGFaceTracker::TrackFace 接口获得的人脸信息
     */
    private native int nativeRender(ByteBuffer srcBuff, ByteBuffer dstBuff, int fmt, int width, int height, int orientation, ITMGContext.TMGFaceTrackerFaceInfo []faceInfo);

    /**
     * 释放人脸渲染器创建的相关资源，之后不能再使用此实例
     */
    private native int nativeDestroyHandle();


    private native int nativeCreateHandle();


    /**
     * 获取 sdk 版本号
     */
    private native String nativeGetVersion();
}
