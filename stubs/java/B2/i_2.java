// Stand-in for ExoPlayer's Util (com.google.android.exoplayer2.util, obfuscated): areEqual.
package B2;

import java.util.Objects;

public final class i_2 {
    private i_2() {
    }

    public static boolean k(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
