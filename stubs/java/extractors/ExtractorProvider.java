// Stand-in for ExoPlayer 2's DefaultExtractorsFactory. The playing is done by
// android.media.MediaPlayer here, which finds the container format itself.
package extractors;

public class ExtractorProvider {
}
