// Stand-in for Universal-Image-Loader's engine submit runnable
// (com.nostra13.universalimageloader.core.ImageLoaderEngine): kind 0 runs the load-and-display
// task on the engine's thread.
package A5;

import com.nostra13.universalimageloader.core.ImageLoaderEngine;
import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

public final class g_2 implements Runnable {
    public final ImageLoaderEngine engine;
    public final int kind;
    public final LoadAndDisplayImageTask task;

    public g_2(ImageLoaderEngine engine, int kind, LoadAndDisplayImageTask task) {
        this.engine = engine;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
