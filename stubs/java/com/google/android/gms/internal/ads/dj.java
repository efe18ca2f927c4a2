// Stand-in for the ads SDK (Google Mobile Ads) internals: the native ad engine.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import java.util.Map;

public final class dj {
    public f5_2 u;
    public final Recorder l = new Recorder();

    public ImageView.ScaleType q() {
        return ImageView.ScaleType.CENTER_INSIDE;
    }

    public static final class Recorder {
        public void r(Object unused, View view, Map assets, Map moreAssets, boolean isTouch, ImageView.ScaleType scaleType, int kind) {
        }
    }
}
