// Stand-in for a kotlinx.coroutines internal value handed to a continuation (compile-level).
package t6;

public class K_2 {
}
