// Stand-in for androidx.privacysandbox.ads (ads-adservices, a dependency of the ads SDK): DeletionRequest.
package measurement;

public final class a {
}
