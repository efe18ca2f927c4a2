package privacy;

import android.app.Activity;
import android.content.Context;

import consent.ConsentInfo;
import consent.OnConsentFormDismissedListener;
import consent.UserMessagingPlatform;
import reflect.ConstructorInvoker;

/**
 * The app's one consent manager over the consent SDK, shared through instance (built under lock
 * from the application context). consentInfo is the SDK's consent information: it runs the
 * consent update and tells whether ads may be requested.
 */
public final class ConsentManager {
    public static volatile ConsentManager instance;
    public static final Object lock = new Object();
    public final ConsentInfo consentInfo;

    public ConsentManager(Context context) {
        this.consentInfo = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Updates the consent information, shows the consent form when one is required, and tells
     * listener when that is done; a failed update is passed to listener as its error.
     */
    public final void requestConsent(Activity activity, OnConsentFormDismissedListener listener) {
        consentInfo.request(activity, new callbacks.ContentCallback(new ConstructorInvoker(10, false)),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener),
                listener::onConsentFormDismissed);
    }
}
