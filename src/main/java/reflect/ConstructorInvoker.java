package reflect;

import config.ConfigTask;

/**
 * Kind 10 builds the consent request parameters: flag is the under-age-of-consent tag and
 * configTask the debug settings.
 */
public final class ConstructorInvoker {
    public final int kind;
    public final boolean flag;
    public ConfigTask configTask;

    public ConstructorInvoker(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
