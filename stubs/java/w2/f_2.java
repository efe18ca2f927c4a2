// Stand-in for ExoPlayer 2's C (obfuscated): a(ms) = msToUs, keeping C.TIME_UNSET.
package w2;

public final class f_2 {
    public static final long TIME_UNSET = -9223372036854775807L;

    private f_2() {
    }

    public static long a(long timeMs) {
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000;
    }
}
