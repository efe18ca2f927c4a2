// Stand-in for the executor object AppCompatDelegate creates in its static initialisation
// (androidx.appcompat, obfuscated): compile-level only.
package S0;

public class i_2 {
}
