// Stand-in for androidx.webkit internals: the tracing API-level helper.
package platform;

public final class TracingHelper {
    private TracingHelper() {
    }

    public static void prepare() {
    }
}
