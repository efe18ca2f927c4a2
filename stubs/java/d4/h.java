// Stand-in for the consent SDK (Google User Messaging Platform) internals: the consent information implementation the factory builds.
package d4;

import android.app.Application;

public final class h {
    public h(Application application, m_2 manager, d_2 store, j_2 instance, R0.l_2 settings) {
    }
}
