// Stand-in for ExoPlayer 2's Util.getPcmFrameSize: bytes per PCM frame of an encoding
// (C.ENCODING_PCM_*) and channel count.
package shared;

public final class AudioMath {
    private AudioMath() {
    }

    public static int pcmFrameSize(int pcmEncoding, int channelCount) {
        switch (pcmEncoding) {
            case 3: // 8 bit
                return channelCount;
            case 2: // 16 bit
            case 0x10000000: // 16 bit big endian
                return channelCount * 2;
            case 0x20000000: // 24 bit
            case 0x50000000: // 24 bit big endian
                return channelCount * 3;
            case 4: // float
            case 0x30000000: // 32 bit
            case 0x60000000: // 32 bit big endian
                return channelCount * 4;
            default:
                throw new IllegalArgumentException();
        }
    }
}
