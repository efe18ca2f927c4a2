// Stand-in for the ExoPlayer 2 configuration the player factory is built with (its default).
package cache;

public class CacheConfig {
    public static final CacheConfig DEFAULT = new CacheConfig();
}
