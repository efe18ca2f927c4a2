// Stand-in for the consent SDK (Google User Messaging Platform) internals: the consent form loader the factory builds.
package d4;

import android.app.Application;
import android.os.Handler;

public final class b_2 {
    public b_2(Application application, m_2 manager, Handler handler, s_2 executor, J_2 loader, a4.e_2 settings, h cached, d_2 store) {
    }
}
