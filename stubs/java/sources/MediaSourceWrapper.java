// Stand-in for ExoPlayer 2's wrapping media source (a LoopingMediaSource-like wrapper): plays the
// wrapped source.
package sources;

public class MediaSourceWrapper {
    public final MediaSourceBuilder source;

    public MediaSourceWrapper(MediaSourceBuilder source) {
        this.source = source;
    }
}
