// Stand-in for ViewUtils (androidx.appcompat.widget), its cached computeFitSystemWindows lookup:
// compile-level only.
package widgetutil;

import java.lang.reflect.Method;

public final class FitWindowsHelper {
    public static boolean initialized;
    public static Method computeMethod;

    private FitWindowsHelper() {
    }
}
