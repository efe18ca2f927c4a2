// Stand-in for the Ringdroid-style seek test's state: one silent MPEG-1 Layer III frame (32 kbit/s,
// 44.1 kHz, mono: a 4-byte header followed by zero side information and data, 104 bytes) and the
// times the test clip started and completed.
package audio;

public class SeekTestState {
    public static final byte[] frame = new byte[104];
    public static long startedAt;
    public static long completedAt;

    static {
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x10;
        frame[3] = (byte) 0xC4;
    }
}
