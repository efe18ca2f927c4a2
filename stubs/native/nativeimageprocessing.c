/* Stand-in for libnativeimageprocessing, the app's OpenCV-based filter library, together with the
 * native side of the OpenCV Mat and Utils stand-ins. A Mat is a malloc'd ARGB buffer with its
 * width and height. nativeApplyFilter applies filter number `filter` (taken modulo the number of
 * transforms below) as a simple colour transform; nativeEnhanceImage applies brightness, contrast
 * or saturation. `opt` is the strength, 0..100 (100 = full). The output Mat takes the input's
 * size. */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    int width;
    int height;
    jint *pixels;
} Img;

static int clamp(int v) { return v < 0 ? 0 : (v > 255 ? 255 : v); }

static void resize(Img *img, int width, int height) {
    free(img->pixels);
    img->width = width;
    img->height = height;
    img->pixels = (jint *) calloc((size_t) width * (size_t) height, sizeof(jint));
}

JNIEXPORT jlong JNICALL Java_org_opencv_core_Mat_nCreate(JNIEnv *env, jclass cls) {
    return (jlong) (intptr_t) calloc(1, sizeof(Img));
}

JNIEXPORT void JNICALL Java_org_opencv_core_Mat_nRelease(JNIEnv *env, jclass cls, jlong obj) {
    Img *img = (Img *) (intptr_t) obj;
    if (img) {
        free(img->pixels);
        free(img);
    }
}

JNIEXPORT void JNICALL Java_org_opencv_android_Utils_nSetPixels(JNIEnv *env, jclass cls, jlong obj, jint width, jint height, jintArray pixels) {
    Img *img = (Img *) (intptr_t) obj;
    resize(img, width, height);
    (*env)->GetIntArrayRegion(env, pixels, 0, width * height, img->pixels);
}

/* Copies the top-left width x height part of the Mat. */
JNIEXPORT void JNICALL Java_org_opencv_android_Utils_nGetPixels(JNIEnv *env, jclass cls, jlong obj, jint width, jint height, jintArray pixels) {
    Img *img = (Img *) (intptr_t) obj;
    for (int y = 0; y < height; y++) {
        (*env)->SetIntArrayRegion(env, pixels, y * width, width, img->pixels + (size_t) y * img->width);
    }
}

JNIEXPORT jint JNICALL Java_org_opencv_android_Utils_nWidth(JNIEnv *env, jclass cls, jlong obj) {
    return ((Img *) (intptr_t) obj)->width;
}

JNIEXPORT jint JNICALL Java_org_opencv_android_Utils_nHeight(JNIEnv *env, jclass cls, jlong obj) {
    return ((Img *) (intptr_t) obj)->height;
}

#define FILTER_COUNT 12

/* One filter on one pixel's r, g, b (0..255). */
static void filter_pixel(int filter, int *r, int *g, int *b) {
    int R = *r, G = *g, B = *b;
    int grey = (R * 299 + G * 587 + B * 114) / 1000;
    switch (filter) {
    case 0: /* original */
        break;
    case 1: /* grey */
        R = G = B = grey;
        break;
    case 2: /* sepia */
        R = (R * 393 + G * 769 + B * 189) / 1000;
        G = (*r * 349 + G * 686 + B * 168) / 1000;
        B = (*r * 272 + *g * 534 + B * 131) / 1000;
        break;
    case 3: /* invert */
        R = 255 - R; G = 255 - G; B = 255 - B;
        break;
    case 4: /* warm */
        R = R + 30; B = B - 30;
        break;
    case 5: /* cool */
        R = R - 30; B = B + 30;
        break;
    case 6: /* high contrast */
        R = (R - 128) * 3 / 2 + 128; G = (G - 128) * 3 / 2 + 128; B = (B - 128) * 3 / 2 + 128;
        break;
    case 7: /* bright */
        R = R + 40; G = G + 40; B = B + 40;
        break;
    case 8: /* vintage: faded sepia */
        R = (grey * 110) / 100 + 20; G = grey + 10; B = (grey * 80) / 100 + 10;
        break;
    case 9: /* posterize: four levels a channel */
        R = (R / 64) * 85; G = (G / 64) * 85; B = (B / 64) * 85;
        break;
    case 10: /* vivid: saturation doubled */
        R = grey + (R - grey) * 2; G = grey + (G - grey) * 2; B = grey + (B - grey) * 2;
        break;
    default: /* faded: half the saturation, lifted blacks */
        R = (grey + R) / 2 + 15; G = (grey + G) / 2 + 15; B = (grey + B) / 2 + 15;
        break;
    }
    *r = clamp(R); *g = clamp(G); *b = clamp(B);
}

/* One enhancement, at strength amount (0..100). */
static void enhance_pixel(int kind, int amount, int *r, int *g, int *b) {
    int R = *r, G = *g, B = *b;
    int grey = (R * 299 + G * 587 + B * 114) / 1000;
    switch (kind % 3) {
    case 0: /* brightness: up to +64 */
        R += 64 * amount / 100; G += 64 * amount / 100; B += 64 * amount / 100;
        break;
    case 1: /* contrast: up to twice */
        R = (R - 128) * (100 + amount) / 100 + 128;
        G = (G - 128) * (100 + amount) / 100 + 128;
        B = (B - 128) * (100 + amount) / 100 + 128;
        break;
    default: /* saturation: up to twice */
        R = grey + (R - grey) * (100 + amount) / 100;
        G = grey + (G - grey) * (100 + amount) / 100;
        B = grey + (B - grey) * (100 + amount) / 100;
        break;
    }
    *r = clamp(R); *g = clamp(G); *b = clamp(B);
}

static void process(int enhance, int filter, int opt, jlong in, jlong out) {
    Img *src = (Img *) (intptr_t) in;
    Img *dst = (Img *) (intptr_t) out;
    int strength = opt < 0 ? 0 : (opt > 100 ? 100 : opt);
    resize(dst, src->width, src->height);
    size_t count = (size_t) src->width * (size_t) src->height;
    for (size_t i = 0; i < count; i++) {
        unsigned int p = (unsigned int) src->pixels[i];
        int a = (p >> 24) & 0xFF, r0 = (p >> 16) & 0xFF, g0 = (p >> 8) & 0xFF, b0 = p & 0xFF;
        int r = r0, g = g0, b = b0;
        if (enhance) {
            enhance_pixel(filter, strength, &r, &g, &b);
        } else {
            filter_pixel(filter % FILTER_COUNT, &r, &g, &b);
            /* blend with the original by strength */
            r = r0 + (r - r0) * strength / 100;
            g = g0 + (g - g0) * strength / 100;
            b = b0 + (b - b0) * strength / 100;
        }
        dst->pixels[i] = (jint) (((unsigned int) a << 24) | ((unsigned int) r << 16) | ((unsigned int) g << 8) | (unsigned int) b);
    }
}

JNIEXPORT void JNICALL Java_com_mv_magicvideo_slideshow_maker_editor_filter_PhotoProcessing_nativeApplyFilter(JNIEnv *env, jclass cls, jint filter, jint opt, jlong in, jlong out) {
    process(0, filter, opt, in, out);
}

JNIEXPORT void JNICALL Java_com_mv_magicvideo_slideshow_maker_editor_filter_PhotoProcessing_nativeEnhanceImage(JNIEnv *env, jclass cls, jint filter, jint opt, jlong in, jlong out) {
    process(1, filter, opt, in, out);
}
