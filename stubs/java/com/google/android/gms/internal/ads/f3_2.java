// Stand-in for the ads SDK (Google Mobile Ads) internals: a web view event listener.
package com.google.android.gms.internal.ads;

public interface f3_2 {
    void n(String url, int code, String description, boolean isMainFrame);
}
