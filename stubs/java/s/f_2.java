// Stand-in for a library object whose restore step DispatchRunnable kind 5 posts (obfuscated, not
// identified): compile-level only.
package s;

import android.os.Bundle;

public class f_2 {
    public Target b;

    public static class Target {
        public void d(Bundle state) {
        }
    }
}
