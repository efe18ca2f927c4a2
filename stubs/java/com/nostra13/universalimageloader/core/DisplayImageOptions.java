// Stand-in for Universal-Image-Loader's DisplayImageOptions and its Builder
// (com.nostra13.universalimageloader.core), one class for both as the code builds them:
// a = the drawable shown while loading (showImageOnLoading), b = cacheInMemory.
package com.nostra13.universalimageloader.core;

public final class DisplayImageOptions {
    public int a;
    public boolean b;

    public DisplayImageOptions() {
    }

    public DisplayImageOptions(DisplayImageOptions builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
