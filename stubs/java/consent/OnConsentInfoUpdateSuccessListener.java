// Stand-in for the consent SDK (Google User Messaging Platform): the consent update's success
// listener.
package consent;

public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
