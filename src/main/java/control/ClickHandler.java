package control;

import android.app.Activity;

import app.ui.StartupCallback;
import com.google.android.ump.FormError;
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Kind 3: the splash screen's consent-update success listener. It shows the consent form when one
 * is required; once the form is dismissed (or none was needed) startup goes on.
 */
public final class ClickHandler implements OnConsentInfoUpdateSuccessListener, OnConsentFormDismissedListener {
    public final Activity activity;
    public final int kind;
    public final StartupCallback callback;

    public ClickHandler(Activity activity, int kind, StartupCallback callback) {
        this.activity = activity;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, this);
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        callback.onConsentGathered();
    }
}
