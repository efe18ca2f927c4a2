package util.suppressed;

import java.lang.reflect.Method;

/**
 * Holds a reflective reference to Throwable.addSuppressed, or null where the
 * platform does not provide it.
 */
public abstract class SuppressedReflection {
    public static final Method addSuppressedMethod;

    static {
        // getMethods lists public methods only. A match needs exactly one Throwable parameter, and
        // the field stays null when none exists.
        Method[] methods = Throwable.class.getMethods();
        Method found = null;
        for (Method method : methods) {
            if (method.getName().equals("addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Class<?> parameterType = null;
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                if (parameterType == Throwable.class) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;

        // getSuppressed is searched as well; the result is not kept
        int index = 0;
        while (index < methods.length && !methods[index].getName().equals("getSuppressed")) {
            index++;
        }
    }
}
