// Stand-in for the ads SDK (Google Mobile Ads) internals: the app-open ad preloader that
// AdLoadTask's non-zero types report to. Nothing makes one here.
package com.google.android.gms.internal.ads;

import adkit.AdLoadResult;

public final class Al {
    public void v3(String adUnitId, C5_2 ad, String requestId) {
    }

    public static String z3(AdLoadResult error) {
        return error.message;
    }

    public void A3(String message, String requestId) {
    }
}
