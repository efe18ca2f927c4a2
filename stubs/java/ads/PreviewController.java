// Stand-in for the ads SDK (Google Mobile Ads): BaseAdView, the banner view. An empty view: every
// load reports "no fill" to its listener on the main looper.
package ads;

import adkit.AdEventListener;
import adkit.AdLoadResult;
import adkit.AdRequest;
import admob.AdSize;
import adrequest.RequestData;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewController extends FrameLayout {
    public final Loader a = new Loader();

    public PreviewController(Context context) {
        super(context);
    }

    public PreviewController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        a.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        a.adSize = adSize;
    }

    public void setAdListener(AdEventListener listener) {
        a.listener = listener;
    }

    public void loadAd(AdRequest request) {
        a.g(request.a);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    /** The view's ad state; g loads a request. */
    public static final class Loader {
        public String adUnitId;
        public AdSize adSize;
        public AdEventListener listener;

        public void g(RequestData request) {
            // The listener is read when the post runs, so one set right after loadAd is called.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onLoadFailed(AdLoadResult.noFill());
                }
            });
        }
    }
}
