// Stand-in for ExoPlayer 2's DefaultExtractorInput (peek side): compile-level only, no extractor
// reaches it here.
package media;

import java.io.EOFException;
import java.io.InterruptedIOException;

public abstract class ExtractorInput {
    public int peekPosition;

    public abstract boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException;

    public abstract boolean advancePeek(int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException;
}
