// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (com.bumptech.glide.load.model):
// createAssetFetcher = buildFetcher(assetManager, path). Compile-level only.
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

public interface AssetFetcherFactory {
    e_2 createAssetFetcher(AssetManager assetManager, String path);
}
