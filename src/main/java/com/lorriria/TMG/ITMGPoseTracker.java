/*
 * Abstract pose tracker API whose factory returns the natively backed TMGPoseTracker; each frame
 * goes through TrackPose, SetRenderEngine passes an engine name to it, and Destroy releases its
 * buffers and threads, after which the instance cannot be used.
 */
package com.lorriria.TMG;

public abstract class ITMGPoseTracker {

    /**
     * All six paths pass unchanged and in the same order to the TMGPoseTracker constructor.
     */
    protected static ITMGPoseTracker CreateTracker(String poseModelPath, String poseConfigPath, String TMGModelPath, String UPModelPath, String licensePath, String glResPath){
        return new TMGPoseTracker(poseModelPath, poseConfigPath, TMGModelPath, UPModelPath, licensePath, glResPath);
    }

    /**
     * 对某一帧的 image 数据进行姿势跟踪
     * @param yuvData image数据。
     * @param fmt image格式，见 ITMG_IMG_FORMAT。
     * @param width image宽度。
     * @param height image高度。
     * @param rowBytes image每行所占的字节数(abottom，对齐后的)。
     * @param orientation 手机摄像头采集到的画面相对于自然方向的旋转角度，参见 ITMG_IMG_ORIENTATION。
     * @return 姿势信息。
     */

    abstract public ITMGContext.TMGPoseTrackerPoseInfo TrackPose(byte[] yuvData, ITMGContext.ITMG_IMG_FORMAT fmt, int width, int height, int rowBytes, ITMGContext.ITMG_IMG_ORIENTATION orientation);

    /**
     * 释放姿势跟踪器相关 buffer和线程，之后不能再使用此实例
     */
    abstract public int Destroy();


    /**
     * 设置渲染引擎
     */
    abstract public int SetRenderEngine(String engine);
}
