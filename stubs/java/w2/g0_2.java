// Stand-in for ExoPlayer 2's Timeline.Period (obfuscated): e = position in window (us);
// a(positionUs) = the ad group after a position (none here: -1). Compile-level only.
package w2;

public class g0_2 {
    public long e;

    public int a(long positionUs) {
        return -1;
    }
}
