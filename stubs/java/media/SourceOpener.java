// Stand-in for ExoPlayer 2's FileDataSource: open checks that the spec's file can be read and
// keeps its uri; read and close work on that file.
package media;

import android.net.Uri;

import java.io.IOException;
import java.io.RandomAccessFile;

public class SourceOpener {
    /** DataSource.Factory: hands out the data source a media source reads from. */
    public interface Factory {
        SourceOpener createDataSource();
    }

    public final boolean isNetwork;
    public Uri uri;
    public RandomAccessFile file;

    public SourceOpener(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    public long open(SourceSpec spec) throws SourceOpenException {
        try {
            uri = spec.uri;
            file = new RandomAccessFile(spec.uri.getPath(), "r");
            file.seek(spec.position);
            return file.length() - spec.position;
        } catch (IOException | RuntimeException e) {
            throw new SourceOpenException(e.getMessage(), e);
        }
    }

    public int read(byte[] buffer, int offset, int length) throws SourceOpenException {
        try {
            return file.read(buffer, offset, length);
        } catch (IOException e) {
            throw new SourceOpenException(e.getMessage(), e);
        }
    }

    public void close() throws SourceOpenException {
        try {
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            throw new SourceOpenException(e.getMessage(), e);
        } finally {
            file = null;
        }
    }
}
