// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (com.bumptech.glide.load.model):
// createDataFetcher = build(uri). Compile-level only.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface UriFetcherFactory {
    e_2 createDataFetcher(Uri uri);
}
