// Stand-in for Google Play services internals: the default sign-in options of ClientSettings.
package i4;

public final class a {
    public static final a b = new a();
}
