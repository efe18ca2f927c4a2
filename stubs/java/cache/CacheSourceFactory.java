// Stand-in for the ExoPlayer 2 factory piece handed to the player builder: keeps its
// configuration and its second part.
package cache;

public class CacheSourceFactory {
    public final CacheConfig config;
    public final Object delegate;

    public CacheSourceFactory(CacheConfig config, Object delegate) {
        this.config = config;
        this.delegate = delegate;
    }
}
