// Stand-in for ContentInfoCompat (androidx.core.view): compile-level only.
package viewcompat;

public class ContentPayload {
    public final Object compat;

    public ContentPayload(Object compat) {
        this.compat = compat;
    }
}
