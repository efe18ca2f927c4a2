/*
 * Takes a signal payload and stores it in a SignalCache under a request id, passing along the
 * listener given at construction. When the payload has non-empty JSON, the id comes from that
 * JSON's request_id field and the JSON itself is stored. Otherwise the payload's signals are
 * stored under the fallback id.
 */
package app.media.task;

import android.text.TextUtils;

import adservices.AdServices;
import com.google.android.gms.internal.ads.Ci;
import com.google.android.gms.internal.ads.Ok;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalCallback
  implements Ci
{
  public final SignalCache cache;
  public final Ok listener;
  public final int mode;
  public final String fallbackRequestId;

  public SignalCallback(Ok listener, SignalCache cache, String fallbackRequestId, int mode) {
    this.listener = listener;
    this.cache = cache;
    this.fallbackRequestId = fallbackRequestId;
    this.mode = mode;
  }

  @Override
  public final void a(String paramString) {
  }

  @Override
  public final void b(SignalPayload payload) {
    // A null payload, or mode 2, stores nothing.
    if (payload != null && mode != 2) {
      String requestId = null;

      if (!TextUtils.isEmpty(payload.signalJson)) {
        String signalData = payload.signalJson;

        try {
          // optString returns an empty string when request_id is absent. A parse failure leaves
          // requestId null. In either case the put below is skipped.
          requestId = new JSONObject(signalData).optString("request_id");
        } catch (JSONException ex) {
          AdServices.instance.exceptionReporter.reportException("RenderSignals.getRequestId", ex);
        }

        if (!TextUtils.isEmpty(requestId)) {
          cache.put(requestId, payload.signalJson, listener);
        }

      } else {
        cache.put(this.fallbackRequestId, payload.signals, listener);
      }
    }
  }
}
