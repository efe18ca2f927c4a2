// Stand-in for ExoPlayer 2's Timeline (obfuscated): p() isEmpty, l(i) uid of period i,
// f(i, period, setIds) getPeriod, b(uid) index of a period. Compile-level only.
package w2;

public abstract class i0_2 {
    public abstract boolean p();

    public abstract Object l(int periodIndex);

    public abstract g0_2 f(int periodIndex, g0_2 period, boolean setIds);

    public abstract int b(Object uid);
}
