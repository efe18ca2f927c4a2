// Stand-in for a library callback interface (obfuscated, not identified) that CallbackDispatcher
// implements with an empty s(): compile-level only.
package E3;

public interface b_2 {
    void s();
}
