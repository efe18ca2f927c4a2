// Stand-in for the ads SDK (Google Mobile Ads): AdRequest, built from its Builder
// (ListenerAdapter kind 14, whose target is the request configuration).
package adkit;

import adrequest.RequestConfig;
import adrequest.RequestData;
import app.player.media.ListenerAdapter;

public final class AdRequest {
    public final RequestData a;

    public AdRequest(ListenerAdapter builder) {
        this.a = new RequestData((RequestConfig) builder.target);
    }
}
