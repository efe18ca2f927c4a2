package app.ads2;

import consent.FormError;
import consent.OnConsentFormDismissedListener;

/**
 * Kind 8: the consent listener of AdManager.canRequestAds. That method reads the consent status
 * right after asking, so the end of the consent request needs nothing more.
 */
public final class ConsentListener implements OnConsentFormDismissedListener {
    public final int kind;

    public ConsentListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
    }
}
