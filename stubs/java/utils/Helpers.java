// Stand-in for AndroidX helpers: BoundaryInterfaceReflectionUtil.castToSuppLibClass (webkit) and
// ContextCompat.getColor.
package utils;

import android.content.Context;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class Helpers {
    private Helpers() {
    }

    public static Object castProxy(Class<?> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(Helpers.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    /**
     * Needs API 23, unlike ContextCompat.getColor.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
