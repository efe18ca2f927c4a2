// Stand-in for ExoPlayer 2's Id3Decoder.FramePredicate: compile-level only.
package metadata;

public interface FrameFilter {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
