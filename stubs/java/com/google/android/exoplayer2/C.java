// Stand-in for ExoPlayer 2's C (obfuscated members): a(ms) = msToUs, keeping C.TIME_UNSET.
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = -9223372036854775807L;

    private C() {
    }

    public static long a(long timeMs) {
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000;
    }
}
