package app.transition;

import consent.FormError;
import consent.OnConsentFormDismissedListener;

/**
 * Kind 8: the consent listener of AdManager.canRequestAds. That method reads the consent status
 * right after asking, so the end of the consent request needs nothing more.
 */
public final class m_2 implements OnConsentFormDismissedListener {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
    }
}
