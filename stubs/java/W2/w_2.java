// Stand-in for ExoPlayer's MediaPeriodId (com.google.android.exoplayer2.source, obfuscated):
// compile-level only.
package W2;

public class w_2 {
    public Object a;   // periodUid
    public int b;      // adGroupIndex
    public int c;      // adIndexInAdGroup
    public long d;     // windowSequenceNumber
    public int e;      // nextAdGroupIndex
}
