// Stand-in for EpMedia (VideoHandle.EpVideo): an input file with an optional clip range, in
// seconds.
package VideoHandle;

public class EpVideo {
    public final String videoPath;
    public boolean isClip;
    public float clipStart;
    public float clipDuration;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public EpVideo clip(float start, float duration) {
        this.isClip = true;
        this.clipStart = start;
        this.clipDuration = duration;
        return this;
    }
}
