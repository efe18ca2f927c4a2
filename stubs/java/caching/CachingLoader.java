// Stand-in for Glide's ModelCache-backed loader (com.bumptech.glide.load.model.stream
// BaseGlideUrlLoader family): holds the cache it was built with (a support.ConstructorInvoker in
// ObjectWrapper). Compile-level only; no app job reaches it.
package caching;

import loader.Loader;

public final class CachingLoader implements Loader {
    public final Object cache;

    public CachingLoader(Object cache) {
        this.cache = cache;
    }
}
