// Stand-in for ExoPlayer 2's FileDataSource.FileDataSourceException.
package media;

import java.io.IOException;

public class SourceOpenException extends IOException {
    public SourceOpenException(String message, Throwable cause) {
        super(message, cause);
    }
}
