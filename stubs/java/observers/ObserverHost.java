// Stand-in for a library host (not identified) whose controller ObjectWrapper.refreshLayout
// refreshes: compile-level only.
package observers;

public class ObserverHost {
    public Controller controller;

    public static class Controller {
        public void refresh() {
        }
    }
}
