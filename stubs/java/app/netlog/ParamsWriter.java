// Stand-in for the ads SDK (Google Mobile Ads) internals: the network log's request-parameter writer.
package app.netlog;

import android.util.JsonWriter;
import java.io.IOException;

public interface ParamsWriter {
    void writeParams(JsonWriter writer) throws IOException;
}
