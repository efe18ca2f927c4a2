// Stand-in for AppCompatDelegate (androidx.appcompat, obfuscated): compile-level only.
// EditMultiActivity reads its static a_2 only to run the class initialisation.
package j;

public class q_2 {
    public static final S0.i_2 a_2 = new S0.i_2();
}
