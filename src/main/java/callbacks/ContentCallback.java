package callbacks;

import config.ConfigTask;
import reflect.ConstructorInvoker;

/**
 * Built from a ConstructorInvoker, the consent request parameters the splash screen passes to the
 * consent update. Kind 4 wraps a web message port (webkit internals) and only holds the port.
 */
public final class ContentCallback {
    public final int kind;
    public final boolean flag;
    public final ConfigTask configTask;
    public Object port;

    public ContentCallback(ConstructorInvoker builder) {
        this.kind = builder.kind;
        this.flag = builder.flag;
        this.configTask = builder.configTask;
    }

    public ContentCallback(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.configTask = null;
    }
}
