// Stand-in for a library drawable receiver (obfuscated, not identified; DispatchRunnable default
// kind): compile-level only.
package z1;

import android.graphics.drawable.Drawable;

public class j_2 {
    public void j(Drawable drawable) {
    }
}
