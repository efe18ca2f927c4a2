// Stand-in for InputContentInfoCompat's API 25 impl (androidx.core.view.inputmethod):
// compile-level only.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class PlatformInputContent {
    public PlatformInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
