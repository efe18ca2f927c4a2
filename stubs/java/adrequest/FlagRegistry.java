// Stand-in for the ads SDK (Google Mobile Ads) internals: the registry of the SDK's feature flags.
package adrequest;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final FlagStore store = new FlagStore();
}
