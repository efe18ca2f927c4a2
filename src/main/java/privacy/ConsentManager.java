package privacy;

import android.app.Activity;
import android.content.Context;

import consent.ConsentInfo;
import consent.OnConsentFormDismissedListener;
import consent.UserMessagingPlatform;
import com.google.android.ump.ConsentRequestParameters;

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
        consentInfo.request(activity, new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener),
                listener::onConsentFormDismissed);
    }
}
