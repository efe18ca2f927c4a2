// Stand-in for ExoPlayer 2's DataSourceException: compile-level only.
package datasource;

import java.io.IOException;

public class SourceException extends IOException {
    public SourceException(String message) {
        super(message);
    }
}
