/*
 * Stand-in for the native face and pose engine and renderer behind com.lorriria.TMG (the engine is
 * not rebuilt here). It implements the native methods of TMGFaceTracker, TMGFaceRenderer and
 * TMGPoseTracker and keeps each handle's state in the wrapper's mHandler field, but does no face
 * work: the tracker's params come back as set, tracking finds no face and no pose, and rendering
 * copies the source buffer to the destination unchanged. The Maven build compiles it into
 * target/native/libTMG.so.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define VERSION "TMG engine stand-in 1.0"
#define PARAM_CLASS "com/lorriria/TMG/ITMGFaceTracker$TMGFaceTrackerParam"
#define FACE_INFO_CLASS "com/lorriria/TMG/ITMGContext$TMGFaceTrackerFaceInfo"

typedef struct {
    jfloat threshold;
    jint biggerFaceMode, detInterval, minFaceSize, maxFaceSize;
    jboolean nonSquareRect;
} FaceTracker;

typedef struct {
    char engine[64];
} PoseTracker;

static jfieldID handle_field(JNIEnv *env, jobject thiz) {
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, thiz), "mHandler", "J");
}

static void *get_handle(JNIEnv *env, jobject thiz) {
    return (void *) (intptr_t) (*env)->GetLongField(env, thiz, handle_field(env, thiz));
}

static jint new_handle(JNIEnv *env, jobject thiz, size_t size) {
    void *h = calloc(1, size);
    if (h == NULL) return -1;
    (*env)->SetLongField(env, thiz, handle_field(env, thiz), (jlong) (intptr_t) h);
    return 0;
}

static jint destroy_handle(JNIEnv *env, jobject thiz) {
    free(get_handle(env, thiz));
    (*env)->SetLongField(env, thiz, handle_field(env, thiz), 0);
    return 0;
}

/* Face tracker */

JNIEXPORT jint JNICALL Java_com_lorriria_TMG_TMGFaceTracker_nativeCreateHandle(
        JNIEnv *env, jobject thiz, jstring tmgModelPath, jstring upModelPath) {
    return new_handle(env, thiz, sizeof(FaceTracker));
}

JNIEXPORT jstring JNICALL Java_com_lorriria_TMG_TMGFaceTracker_nativeGetVersion(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, VERSION);
}

JNIEXPORT jobjectArray JNICALL Java_com_lorriria_TMG_TMGFaceTracker_nativeTrackFace(
        JNIEnv *env, jobject thiz, jbyteArray yuvData, jint format, jint width, jint height, jint len, jint orientation) {
    return (*env)->NewObjectArray(env, 0, (*env)->FindClass(env, FACE_INFO_CLASS), NULL);
}

JNIEXPORT jint JNICALL Java_com_lorriria_TMG_TMGFaceTracker_nativeReset(JNIEnv *env, jobject thiz) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_lorriria_TMG_TMGFaceTracker_nativeDestroyHandle(JNIEnv *env, jobject thiz) {
    return destroy_handle(env, thiz);
}

JNIEXPORT jint JNICALL Java_com_lorriria_TMG_TMGFaceTracker_nativeSetParam(JNIEnv *env, jobject thiz, jobject param) {
    FaceTracker *t = get_handle(env, thiz);
    if (t == NULL) return -1;
    jclass c = (*env)->GetObjectClass(env, param);
    t->threshold = (*env)->GetFloatField(env, param, (*env)->GetFieldID(env, c, "threshold", "F"));
    t->biggerFaceMode = (*env)->GetIntField(env, param, (*env)->GetFieldID(env, c, "biggerFaceMode", "I"));
    t->detInterval = (*env)->GetIntField(env, param, (*env)->GetFieldID(env, c, "detInterval", "I"));
    t->minFaceSize = (*env)->GetIntField(env, param, (*env)->GetFieldID(env, c, "minFaceSize", "I"));
    t->maxFaceSize = (*env)->GetIntField(env, param, (*env)->GetFieldID(env, c, "maxFaceSize", "I"));
    t->nonSquareRect = (*env)->GetBooleanField(env, param, (*env)->GetFieldID(env, c, "nonSquareRect", "Z"));
    return 0;
}

JNIEXPORT jobject JNICALL Java_com_lorriria_TMG_TMGFaceTracker_nativeGetParam(JNIEnv *env, jobject thiz) {
    FaceTracker *t = get_handle(env, thiz);
    if (t == NULL) return NULL;
    jclass c = (*env)->FindClass(env, PARAM_CLASS);
    jobject p = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
    (*env)->SetFloatField(env, p, (*env)->GetFieldID(env, c, "threshold", "F"), t->threshold);
    (*env)->SetIntField(env, p, (*env)->GetFieldID(env, c, "biggerFaceMode", "I"), t->biggerFaceMode);
    (*env)->SetIntField(env, p, (*env)->GetFieldID(env, c, "detInterval", "I"), t->detInterval);
    (*env)->SetIntField(env, p, (*env)->GetFieldID(env, c, "minFaceSize", "I"), t->minFaceSize);
    (*env)->SetIntField(env, p, (*env)->GetFieldID(env, c, "maxFaceSize", "I"), t->maxFaceSize);
    (*env)->SetBooleanField(env, p, (*env)->GetFieldID(env, c, "nonSquareRect", "Z"), t->nonSquareRect);
    return p;
}

/* Face renderer */

JNIEXPORT jint JNICALL Java_com_lorriria_TMG_TMGFaceRenderer_nativeCreateHandle(JNIEnv *env, jobject thiz) {
    return new_handle(env, thiz, 1);
}

JNIEXPORT jint JNICALL Java_com_lorriria_TMG_TMGFaceRenderer_nativeLoadAsset(
        JNIEnv *env, jobject thiz, jstring dirName, jstring fileName) {
    return 0;
}

JNIEXPORT jstring JNICALL Java_com_lorriria_TMG_TMGFaceRenderer_nativeGetVersion(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, VERSION);
}

JNIEXPORT jint JNICALL Java_com_lorriria_TMG_TMGFaceRenderer_nativeRender(
        JNIEnv *env, jobject thiz, jobject srcBuff, jobject dstBuff, jint fmt, jint width, jint height,
        jint orientation, jobjectArray faceInfo) {
    void *src = (*env)->GetDirectBufferAddress(env, srcBuff);
    void *dst = (*env)->GetDirectBufferAddress(env, dstBuff);
    if (src == NULL || dst == NULL) return -1;
    jlong n = (*env)->GetDirectBufferCapacity(env, srcBuff);
    jlong m = (*env)->GetDirectBufferCapacity(env, dstBuff);
    memcpy(dst, src, (size_t) (n < m ? n : m));
    return 0;
}

JNIEXPORT jint JNICALL Java_com_lorriria_TMG_TMGFaceRenderer_nativeDestroyHandle(JNIEnv *env, jobject thiz) {
    return destroy_handle(env, thiz);
}

/* Pose tracker */

JNIEXPORT jint JNICALL Java_com_lorriria_TMG_TMGPoseTracker_nativeCreateHandle(
        JNIEnv *env, jobject thiz, jstring poseModelPath, jstring poseConfigPath, jstring tmgModelPath,
        jstring upModelPath, jstring licensePath, jstring glResPath) {
    return new_handle(env, thiz, sizeof(PoseTracker));
}

JNIEXPORT jint JNICALL Java_com_lorriria_TMG_TMGPoseTracker_nativeSetRenderEngine(JNIEnv *env, jobject thiz, jstring engine) {
    PoseTracker *t = get_handle(env, thiz);
    if (t == NULL || engine == NULL) return -1;
    const char *s = (*env)->GetStringUTFChars(env, engine, NULL);
    strncpy(t->engine, s, sizeof(t->engine) - 1);
    (*env)->ReleaseStringUTFChars(env, engine, s);
    return 0;
}

JNIEXPORT jobject JNICALL Java_com_lorriria_TMG_TMGPoseTracker_nativeTrackPose(
        JNIEnv *env, jobject thiz, jbyteArray yuvData, jint format, jint width, jint height, jint len, jint orientation) {
    return NULL;
}

JNIEXPORT jint JNICALL Java_com_lorriria_TMG_TMGPoseTracker_nativeDestroyHandle(JNIEnv *env, jobject thiz) {
    return destroy_handle(env, thiz);
}
