// Stand-in for a library task (not identified) that TaskRunnable kind 26 runs: compile-level only.
package client;

public class ClientTask {
    public void process() {
    }
}
