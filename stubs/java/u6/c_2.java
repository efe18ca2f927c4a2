// Stand-in for a kotlinx.coroutines internal value handed to a continuation (compile-level).
package u6;

public class c_2 {
}
