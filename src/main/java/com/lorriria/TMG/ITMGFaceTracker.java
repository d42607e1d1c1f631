/*
 * Abstract face tracker API. A factory builds the natively backed TMGFaceTracker, and TrackFace is
 * then called for each frame to return face infos. GetParam and SetParam read and adjust the
 * detection settings the tracker holds, and Reset clears its internal data. Destroy ends the
 * instance, and no calls may follow it.
 */
package com.lorriria.TMG;

public abstract class ITMGFaceTracker {
    /**
     * 人脸跟踪器参数类。
     */
    public static final class TMGFaceTrackerParam {
        /** 设置人脸阈值，低于阈值的人脸不会被返回 */
        public float threshold;
        /** 最大人脸检测模式 */
        public int biggerFaceMode;
        /** 检测间隔 */
        public int detInterval;
        /** 设置最小人脸大小 */
        public int minFaceSize;
        /** 设置最大人脸大小 */
        public int maxFaceSize;
        /** 是否返回非标准尺寸矩形框 */
        public boolean nonSquareRect;
    }

    /**
     * The two paths go straight to the TMGFaceTracker constructor in the same order, the first as
     * its first argument and the second as its second.
     */
    protected static ITMGFaceTracker CreateTracker(String upModelPath, String downModelPath){
        return new TMGFaceTracker(upModelPath, downModelPath);
    }

    /**
     * 对某一帧的 image 数据进行人脸跟踪
     * @param yuvData image数据。
     * @param fmt image格式，见 ${@link ITMGContext.ITMG_IMG_FORMAT}。
     * @param width image宽度。
     * @param height image高度。
     * @param rowBytes image每行所占的字节数(abottom，对齐后的)。
     * @param orientation 手机摄像头采集到的人脸相对于自然方向的旋转角度，参见 ITMG_IMG_ORIENTATION。
     * @return 人脸信息和相关点。
     */

    abstract public ITMGContext.TMGFaceTrackerFaceInfo []TrackFace(byte[] yuvData, ITMGContext.ITMG_IMG_FORMAT fmt, int width, int height, int rowBytes, ITMGContext.ITMG_IMG_ORIENTATION orientation);

    /**
     * 释放人脸跟踪器内部数据
     */
    abstract public int Reset();

    /**
     * 释放人脸跟踪器创建的相关 buffer和线程，之后不能再使用此实例
     */
    abstract public int Destroy();


    // 参数设定接口函数
    /**
     * 获取参数
     */
    abstract public TMGFaceTrackerParam GetParam();


    /**
     * 调整参数
     */
    abstract public int SetParam(TMGFaceTrackerParam param);
}
