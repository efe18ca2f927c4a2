// Stand-in for Glide's DiskCacheStrategy (com.bumptech.glide.load.engine): the strategy
// constants. The stand-in loader keeps no disk cache, so a strategy is only recorded.
package V1;

public final class k {
    public static final k a = new k("ALL");
    public static final k b = new k("NONE");
    public static final k c = new k("DATA");
    public static final k d = new k("RESOURCE");
    public static final k e = new k("AUTOMATIC");

    public final String name;

    private k(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
