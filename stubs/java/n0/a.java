// Stand-in for androidx.privacysandbox.ads (ads-adservices, a dependency of the ads SDK): the suspend block of getTopicsAsync.
package n0;

public final class a {
    public final Object provider;
    public final p0.a request;

    public a(Object provider, p0.a request, Object continuation) {
        this.provider = provider;
        this.request = request;
    }
}
