// Stand-in for library internals the code casts to this one name: the app-set ID client
// (startRequest, Google Play services) and InputContentInfoCompat's pre-API-25 holder (AndroidX).
package common;

import android.content.ClipDescription;
import android.net.Uri;
import tasks.TaskResult;

public final class CompositeHandler {
    public final Uri uri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public CompositeHandler(Uri uri, ClipDescription description, Uri linkUri, int kind) {
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }

    public TaskResult startRequest() {
        return new TaskResult();
    }
}
