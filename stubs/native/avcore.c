/* Stand-in for libavcore, the app's native library. Its three getters hide strings from a
 * reader; those strings are not recreated here: each getter returns an empty string. */
#include <jni.h>

static jstring empty(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jstring JNICALL Java_com_solderio_video_maker_utils_UIUtils_getApplicationContext(JNIEnv *env, jclass c) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_solderio_video_maker_utils_VideoUtil_getBaseContext(JNIEnv *env, jclass c) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_solderio_video_maker_utils_ExtractVideoInfoUtil_getContext(JNIEnv *env, jclass c) { return empty(env); }
