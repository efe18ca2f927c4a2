// Stand-in for ViewPropertyAnimatorListener (androidx.core.view, obfuscated): compile-level only.
package S;

public interface O_2 {
    // onAnimationEnd
    void a();

    // onAnimationCancel
    void b();

    // onAnimationStart
    void c();
}
