// Stand-in for ExoPlayer 2's Format (the fields the sample size box reads): compile-level only.
package media;

public class TrackFormat {
    public String mimeType;
    public int pcmEncoding;
    public int channelCount;
}
