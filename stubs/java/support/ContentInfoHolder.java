// Stand-in for ContentInfoCompat.Compat31Impl (androidx.core.view): compile-level only.
package support;

import android.view.ContentInfo;

public class ContentInfoHolder {
    public final ContentInfo wrapped;

    public ContentInfoHolder(ContentInfo wrapped) {
        this.wrapped = wrapped;
    }
}
