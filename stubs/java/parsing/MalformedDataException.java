// Stand-in for ExoPlayer 2's ParserException: compile-level only.
package parsing;

import java.io.IOException;

public class MalformedDataException extends IOException {
    public MalformedDataException(String message) {
        super(message);
    }
}
