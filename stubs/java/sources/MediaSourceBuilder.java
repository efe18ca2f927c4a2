// Stand-in for ExoPlayer 2's progressive (extractor) media source: the uri to play, with the data
// source factory and extractors it would read it with.
package sources;

import android.net.Uri;

import extractors.ExtractorProvider;
import media.SourceOpener;

public class MediaSourceBuilder {
    public final Uri uri;
    public final SourceOpener.Factory dataSourceFactory;
    public final ExtractorProvider extractorProvider;

    public MediaSourceBuilder(Uri uri, SourceOpener.Factory dataSourceFactory, ExtractorProvider extractorProvider) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorProvider = extractorProvider;
    }
}
