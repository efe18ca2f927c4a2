// Stand-in for androidx.privacysandbox.ads (ads-adservices, a dependency of the ads SDK): the OutcomeReceiver that resumes a continuation.
package O;

import android.os.OutcomeReceiver;

public final class d_2 implements OutcomeReceiver {
    public final t6.f_2 continuation;

    public d_2(t6.f_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        continuation.y(result);
    }

    @Override
    public void onError(Throwable error) {
        continuation.y(error);
    }
}
