// Stand-in for the consent SDK (Google User Messaging Platform): the entry points. No form is
// required, so the load-and-show call completes with no error.
package consent;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static ConsentInfo consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInfo getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInfo();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
