// Stand-in for the consent SDK (Google User Messaging Platform): ConsentForm, for its dismissed
// listener.
package com.google.android.ump;

public interface ConsentForm {
    // The dismissed listener (a null error means no error).
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
