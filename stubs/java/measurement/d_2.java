// Stand-in for androidx.privacysandbox.ads (ads-adservices, a dependency of the ads SDK): WebSourceRegistrationRequest.
package measurement;

public final class d_2 {
}
