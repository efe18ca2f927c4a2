// Stand-in for Glide's UriLoader (com.bumptech.glide.load.model): holds its fetcher factory.
// Compile-level only.
package loader;

public final class UriLoader implements Loader {
    public final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
