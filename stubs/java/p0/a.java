// Stand-in for androidx.privacysandbox.ads (ads-adservices, a dependency of the ads SDK): GetTopicsRequest.
package p0;

public final class a {
}
