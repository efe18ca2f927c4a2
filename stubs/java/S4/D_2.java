// Stand-in for Guava's ImmutableList iterator type (com.google.common.collect, obfuscated):
// compile-level only.
package S4;

public class D_2 {
}
