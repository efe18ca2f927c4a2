// Stand-in for zip4j's ZipException (net.lingala.zip4j.exception).
package failures;

import java.io.IOException;

public class ArchiveException extends IOException {
    public ArchiveException(String message) {
        super(message);
    }

    public ArchiveException(Throwable cause) {
        super(cause);
    }
}
