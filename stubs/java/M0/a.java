// Stand-in for androidx.privacysandbox.ads (ads-adservices, a dependency of the ads SDK): the failures of the calls not available on this API level.
package M0;

public final class a {
    private a() {
    }

    public static void n() {
    }

    public static void v() {
    }

    public static void w() {
    }
}
