package frames;

/**
 * One thumbnail of the trim timeline: the JPEG written for it and its time in the video (ms).
 */
public final class FrameItem {
    public String path;
    public long timeMs;
}
