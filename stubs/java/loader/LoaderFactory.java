// Stand-in for Glide's ModelLoaderFactory (com.bumptech.glide.load.model): createExtractor =
// build(MultiModelLoaderFactory). Compile-level only.
package loader;

public interface LoaderFactory {
    Loader createExtractor(LoaderRegistry registry);
}
