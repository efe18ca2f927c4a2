// Stand-in for the ads SDK (Google Mobile Ads) internals: the context provider.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface Ue {
    Context a();
}
