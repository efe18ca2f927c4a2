// Stand-in for ExoPlayer 2's Id3Decoder: compile-level only, no ID3 tag reaches it here.
package tagparser;

import metadata.FrameFilter;
import tags.TagMetadata;

public class TagDecoder {
    public final FrameFilter filter;

    public TagDecoder(FrameFilter filter) {
        this.filter = filter;
    }

    public TagMetadata decode(byte[] data, int size) {
        return null;
    }
}
