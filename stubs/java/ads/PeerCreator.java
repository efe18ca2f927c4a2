// Stand-in for androidx.webkit internals: the peer factory given to getOrCreatePeer.
package ads;

import compat.ReplyProxyPeer;
import java.util.concurrent.Callable;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class PeerCreator implements Callable<Object> {
    public final int kind;
    public final Object target;

    public PeerCreator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        // kind is ignored; every call wraps target in a new reply proxy peer.
        return new ReplyProxyPeer((JsReplyProxyBoundaryInterface) target);
    }
}
