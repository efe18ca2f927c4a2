package events;

import app.ui.StartupCallback;
import consent.FormError;
import consent.OnConsentInfoUpdateFailureListener;

/**
 * Kind 11: the splash screen's consent-update failure listener. Startup goes on as after consent.
 */
public final class ConsentFailureListener implements OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final StartupCallback callback;

    public ConsentFailureListener(int kind, StartupCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        callback.onConsentGathered();
    }
}
