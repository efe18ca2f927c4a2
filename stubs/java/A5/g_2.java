// Stand-in for Universal-Image-Loader's engine submit runnable
// (com.nostra13.universalimageloader.core.ImageLoaderEngine): kind 0 runs the load-and-display
// task on the engine's thread.
package A5;

public final class g_2 implements Runnable {
    public final h engine;
    public final int kind;
    public final k task;

    public g_2(h engine, int kind, k task) {
        this.engine = engine;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
