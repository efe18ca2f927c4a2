// Stand-in for the ads SDK (Google Mobile Ads) internals: the ad overlay event handler.
package Q3;

import java.util.Map;

public final class n_2 {
    public boolean a;
    public String b;
    public Object c;

    /** Sends the named event with its parameters. */
    public void c(String event, Map<String, ?> params) {
    }
}
