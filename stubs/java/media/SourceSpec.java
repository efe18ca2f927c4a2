// Stand-in for ExoPlayer 2's DataSpec: the uri, request headers, position and flags of a read.
package media;

import android.net.Uri;

import java.util.Map;

public class SourceSpec {
    public final Uri uri;
    public final Map<String, String> httpRequestHeaders;
    public final long position;
    public final int flags;

    public SourceSpec(Uri uri, Map<String, String> httpRequestHeaders, long position, int flags) {
        this.uri = uri;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.flags = flags;
    }
}
