/*
 * Loads the native avcore library when the class is first initialised. Its one native method,
 * getContext, is implemented in that library.
 */
package com.solderio.video.maker.utils;

import android.media.MediaMetadataRetriever;

public class ExtractVideoInfoUtil {
    // 视频信息获取类
    public MediaMetadataRetriever retriever;

    // 加载c++库
    static {
        System.loadLibrary("avcore");
    }

    public static native String getContext();
}
