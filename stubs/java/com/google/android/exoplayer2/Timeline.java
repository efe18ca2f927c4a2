// Stand-in for ExoPlayer 2's Timeline (obfuscated members): p() isEmpty, l(i) uid of period i,
// f(i, period, setIds) getPeriod, b(uid) index of a period. Compile-level only.
package com.google.android.exoplayer2;

public abstract class Timeline {
    public abstract boolean p();

    public abstract Object l(int periodIndex);

    public abstract Period f(int periodIndex, Period period, boolean setIds);

    public abstract int b(Object uid);

    // Timeline.Period: e = position in window (us);
    // a(positionUs) = the ad group after a position (none here: -1). Compile-level only.
    public static class Period {
        public long e;

        public int a(long positionUs) {
            return -1;
        }
    }
}
