// Stand-in for Glide's DownsampleStrategy (com.bumptech.glide.load.resource.bitmap): the
// constants. b is CENTER_OUTSIDE, the one centre-crop loads use.
package com.bumptech.glide.load.resource.bitmap;

public final class DownsampleStrategy {
    public static final DownsampleStrategy a = new DownsampleStrategy("FIT_CENTER");
    public static final DownsampleStrategy b = new DownsampleStrategy("CENTER_OUTSIDE");
    public static final DownsampleStrategy c = new DownsampleStrategy("CENTER_INSIDE");

    public final String name;

    private DownsampleStrategy(String name) {
        this.name = name;
    }
}
