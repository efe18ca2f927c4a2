// Stand-in for Kotlin stdlib helpers (kotlin.io.CloseableKt.closeFinally and SetsKt.build).
package support;

import java.io.Closeable;

import builders.SetBuilder;

public final class StdlibHelper {
    private StdlibHelper() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        // Unlike Kotlin's closeFinally, which throws a close failure when cause is null, this stub
        // swallows it.
        try {
            closeable.close();
        } catch (Throwable closeException) {
            if (cause != null) {
                cause.addSuppressed(closeException);
            }
        }
    }

    public static SetBuilder build(SetBuilder builder) {
        return builder;
    }
}
