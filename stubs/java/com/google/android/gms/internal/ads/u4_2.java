// Stand-in for the ads SDK (Google Mobile Ads) internals: the collected ad signals.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class u4_2 {
    public final Source b = new Source();

    /** Appends the signals to uri. */
    public Uri d(Uri uri, Object signals) throws v4_2 {
        return uri;
    }

    public static final class Source {
        public Object c(Context context) {
            return null;
        }
    }
}
