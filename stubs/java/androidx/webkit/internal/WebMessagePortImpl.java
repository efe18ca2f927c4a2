// Stand-in for AndroidX WebKit's internals: WebMessagePortImpl, the wrapper of a port that a posted
// web message carries. Compile level only.
package androidx.webkit.internal;

public final class WebMessagePortImpl {
    public Object port;
}
