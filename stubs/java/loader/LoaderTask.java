// Stand-in for a library loading task (not identified) that TaskRunnable kind 27 runs:
// compile-level only.
package loader;

public class LoaderTask {
    public void load() {
    }
}
