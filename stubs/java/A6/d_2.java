// Stand-in for kotlinx.coroutines' default dispatcher type (Dispatchers.Default's class).
package A6;

public class d_2 extends l_2 {
}
