// Stand-in for Glide's MultiModelLoaderFactory (com.bumptech.glide.load.model): passed to
// LoaderFactory.createExtractor. Compile-level only.
package loader;

public final class LoaderRegistry {
}
