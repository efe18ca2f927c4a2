// Stand-in for Kotlin's Continuation as the ads measurement wrapper names it (compile-level: no
// app job reaches it).
package c6;

public interface d_2 {
}
