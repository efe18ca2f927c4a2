// Stand-in for Universal-Image-Loader's DisplayImageOptions and its Builder
// (com.nostra13.universalimageloader.core), one class for both as the code builds them:
// a = the drawable shown while loading (showImageOnLoading), b = cacheInMemory.
package A5;

public final class c_2 {
    public int a;
    public boolean b;

    public c_2() {
    }

    public c_2(c_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
