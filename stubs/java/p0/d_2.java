// Stand-in for androidx.privacysandbox.ads (ads-adservices, a dependency of the ads SDK): the TopicsManager implementation over the platform's.
package p0;

import android.adservices.topics.TopicsManager;

public final class d_2 extends f_2 {
    public final TopicsManager manager;
    public final int version;

    public d_2(TopicsManager manager, int version) {
        this.manager = manager;
        this.version = version;
    }
}
