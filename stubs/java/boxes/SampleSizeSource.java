// Stand-in for ExoPlayer 2's AtomParsers.SampleSizeBox: compile-level only.
package boxes;

public interface SampleSizeSource {
    int fixedSampleSize();

    int sampleCount();

    int readNextSampleSize();
}
