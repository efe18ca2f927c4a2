// Stand-in for ExoPlayer 2's FileDataSource: open keeps the spec's uri and checks that its file
// can be read; it returns the bytes left from the spec's position.
package media;

import android.net.Uri;

import java.io.File;

public class SourceOpener {
    /** DataSource.Factory: hands out the data source a media source reads from. */
    public interface Factory {
        SourceOpener createDataSource();
    }

    public final boolean isNetwork;
    public Uri uri;

    public SourceOpener(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    public long open(SourceSpec spec) throws SourceOpenException {
        uri = spec.uri;
        String path = spec.uri.getPath();
        File file = path == null ? null : new File(path);
        if (file == null || !file.canRead()) {
            throw new SourceOpenException("cannot read " + spec.uri, null);
        }
        return file.length() - spec.position;
    }
}
