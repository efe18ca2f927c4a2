// Stand-in for androidx.privacysandbox.ads (ads-adservices, a dependency of the ads SDK): WebTriggerRegistrationRequest.
package measurement;

public final class e_2 {
}
