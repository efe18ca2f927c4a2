// Stand-in for ExoPlayer 2's Metadata (ID3 frames): compile-level only.
package tags;

public class TagMetadata {
}
