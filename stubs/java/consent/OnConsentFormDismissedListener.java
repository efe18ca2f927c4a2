// Stand-in for the consent SDK (Google User Messaging Platform): ConsentForm's dismissed listener
// (a null error means no error).
package consent;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError error);
}
