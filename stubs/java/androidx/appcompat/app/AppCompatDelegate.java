// Stand-in for AppCompatDelegate (androidx.appcompat.app): compile-level only.
// EditMultiActivity reads its static a_2 only to run the class initialisation.
package androidx.appcompat.app;

public class AppCompatDelegate {
    public static final S0.i_2 a_2 = new S0.i_2();
}
