// Stand-in for androidx.webkit internals: JavaScriptReplyProxyImpl.
package compat;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Unlike androidx.webkit's, this proxy has no postMessage.
 */
public final class ReplyProxyPeer {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxyPeer(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
