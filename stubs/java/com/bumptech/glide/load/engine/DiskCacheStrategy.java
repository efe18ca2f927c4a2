// Stand-in for Glide's DiskCacheStrategy (com.bumptech.glide.load.engine): the strategy
// constants. The stand-in loader keeps no disk cache, so a strategy is only recorded.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy a = new DiskCacheStrategy("ALL");
    public static final DiskCacheStrategy b = new DiskCacheStrategy("NONE");
    public static final DiskCacheStrategy c = new DiskCacheStrategy("DATA");
    public static final DiskCacheStrategy d = new DiskCacheStrategy("RESOURCE");
    public static final DiskCacheStrategy e = new DiskCacheStrategy("AUTOMATIC");

    public final String name;

    private DiskCacheStrategy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
