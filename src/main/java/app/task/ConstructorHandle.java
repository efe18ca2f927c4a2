/*
 * Wraps one public constructor of a class, found by its parameter types, in a Job built by
 * ConstructorInvoker. create returns null when the lookup or the invoker setup throws. equals and
 * hashCode use only type, so two handles for one class are equal whatever constructor each holds.
 */
package app.task;

import app.reflect.ConstructorInvoker;

public final class ConstructorHandle {

    public Class type;
    public Job invoker;

    public static ConstructorHandle create(Class type, Class... paramsType) {
        try {
            Job invoker = new ConstructorInvoker(4, type.getConstructor(paramsType));

            ConstructorHandle handle = new ConstructorHandle();
            handle.type = type;
            handle.invoker = invoker;

            return handle;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConstructorHandle)) {
            return false;
        }

        ConstructorHandle other = (ConstructorHandle) obj;
        return type.equals(other.type);
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }
}
