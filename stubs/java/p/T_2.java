// Stand-in for an AppCompat widget listener interface (androidx.appcompat.widget, obfuscated) that
// CallbackDispatcher2 implements with empty bodies: compile-level only.
package p;

public interface T_2 {
    void b(int i);

    void c(int i);

    void f(int i, float f);
}
