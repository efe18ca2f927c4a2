// Stand-in for the consent SDK (Google User Messaging Platform): the consent update's failure
// listener.
package consent;

public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
}
