// Stand-in for the ads SDK (Google Mobile Ads): OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;


public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
