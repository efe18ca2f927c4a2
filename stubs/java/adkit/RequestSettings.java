// Stand-in for the ads SDK (Google Mobile Ads): RequestConfiguration (test device ids).
package adkit;

import java.util.List;

public final class RequestSettings {
    public final List<String> testDeviceIds;

    public RequestSettings(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
