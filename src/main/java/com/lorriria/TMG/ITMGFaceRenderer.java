/*
 * Abstract face renderer whose factory returns the natively backed TMGFaceRenderer; callers create
 * it once, call RenderFace for each frame with face data from a tracker, then call Destroy.
 */
package com.lorriria.TMG;

import java.nio.ByteBuffer;

public abstract class ITMGFaceRenderer {
    protected static ITMGFaceRenderer CreateRenderer(String modelDirPath, String TRSRFile){
        return new TMGFaceRenderer(modelDirPath, TRSRFile);
    }

    abstract public int Destroy();

    abstract public int RenderFace(ByteBuffer srcBuffer, ByteBuffer dstBuffer, ITMGContext.ITMG_IMG_FORMAT fmt,
                                   int width, int height, ITMGContext.ITMG_IMG_ORIENTATION orientation,
                                   ITMGContext.TMGFaceTrackerFaceInfo []faceInfo);
}
