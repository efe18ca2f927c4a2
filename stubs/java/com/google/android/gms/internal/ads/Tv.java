// Stand-in for the ads SDK (Google Mobile Ads) internals: the remote ad-manager creator call.
package com.google.android.gms.internal.ads;

import dynamic.Wrapped;

public interface Tv {
    Wrapped a_4();
}
