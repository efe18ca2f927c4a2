package app.task;

import app.reflect.ConstructorInvoker;

public final class ConstructorHandle {

    public Class type;
    public Job invoker;

    /**
     * Only a public constructor with exactly these parameter types matches. Any lookup failure
     * returns null, never throws.
     */
    public static ConstructorHandle create(Class className, Class... paramsType) {
        try {
            Job ci = new ConstructorInvoker(4, className.getConstructor(paramsType));

            ConstructorHandle jvhp = new ConstructorHandle();
            jvhp.type = className;
            jvhp.invoker = ci;

            return jvhp;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConstructorHandle)) {
            return false;
        }

        ConstructorHandle m = (ConstructorHandle) obj;
        // Equality compares only the class, so two handles for different constructors of one class
        // are equal.
        return type.equals(m.type);
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }
}
