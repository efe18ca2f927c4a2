// Stand-in for a library resource released on close (not identified) that ObjectWrapper's close
// hook holds: compile-level only.
package observers;

public interface Releasable {
    void release();
}
