// Stand-in for androidx.privacysandbox.ads (ads-adservices, a dependency of the ads SDK): TopicsManager (the implementation base).
package p0;

public abstract class f_2 {
}
