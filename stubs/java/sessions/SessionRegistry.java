// Stand-in for the ads SDK (Google Mobile Ads) internals: the OMID session registry.
package sessions;

import java.util.HashMap;

public final class SessionRegistry {
    public final HashMap<String, Object> activeSessions = new HashMap<>();

    public static void startSession(SessionRegistry registry, String sessionId) {
    }
}
