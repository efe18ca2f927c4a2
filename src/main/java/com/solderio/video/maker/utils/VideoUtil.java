/*
 * Finds key-frame times in an mp4parser track for seeking, and deletes file trees.
 */
package com.solderio.video.maker.utils;

import com.googlecode.mp4parser.authoring.Track;

import java.io.File;
import java.util.Arrays;

public abstract class VideoUtil {
    public static final int NONE = 0;
    static {
        System.loadLibrary("avcore");
    }

    public static native String getBaseContext();

    /**
     * Returns the first key-frame time after fromSecond if cursorPos is set, otherwise the
     * key-frame time before it (0 if none). With key frames at 0, 2 and 4 s and fromSecond 3, it
     * returns 4 or 2; with fromSecond 5 it returns the last one, 4. The comparison is strict, so
     * fromSecond 2 also gives 4 or 2. An empty sync table throws ArrayIndexOutOfBoundsException.
     */
    public static double computeSeekTime(Track track, double fromSecond, boolean cursorPos){
        double[] markers = new double[track.getSyncSamples().length];
        long ticks = 0;
        for (int i = 0; i < track.getSampleDurations().length; i++) {
            final long delta = track.getSampleDurations()[i];
            // binarySearch needs the sync sample numbers sorted ascending.
            if (Arrays.binarySearch(track.getSyncSamples(), i + 1) >= 0) {
                // samplenumber are 1 based
                markers[Arrays.binarySearch(track.getSyncSamples(), i + 1)] = (double) ticks / track.getTrackMetaData().getTimescale();
            }
            // Start of the next sample in timescale units, divided only when read, so a key frame
            // at 2 s reads exactly 2.0: a duration of 512 at timescale 1024 adds 0.5 s.
            ticks += delta;
        }

        double previous = 0;
        for (double timewarp : markers) {
            if (timewarp > fromSecond) {
                if (cursorPos) {
                    return timewarp;
                } else {
                    return previous;
                }
            }
            previous = timewarp;
        }
        return markers[markers.length - 1];
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. A null
     * listing is skipped, and the delete results are ignored.
     */
    public static void deleteRecursively(File f) {
        if (f.isDirectory()) {
            File[] children = f.listFiles();
            if (children != null && children.length > 0)
                for (File child : children) {
                    deleteRecursively(child);
                }
        }
        f.delete();
    }
}
