// Stand-in for Glide's AssetUriLoader (com.bumptech.glide.load.model): holds the asset manager
// and its fetcher factory. Compile-level only.
package loader;

import android.content.res.AssetManager;

public final class AssetLoader implements Loader {
    public final AssetManager assetManager;
    public final int kind;
    public final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assetManager, int kind, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.kind = kind;
        this.factory = factory;
    }
}
