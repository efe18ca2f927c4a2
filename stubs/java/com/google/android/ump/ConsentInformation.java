// Stand-in for the consent SDK (Google User Messaging Platform): ConsentInformation. The update
// always succeeds on the main looper, no form is required, and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    /** requestConsentInfoUpdate(activity, parameters, onSuccess, onFailure) */
    public void request(Activity activity, ConsentRequestParameters parameters, OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return true;
    }

    // The consent update's success listener.
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    // The consent update's failure listener.
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
