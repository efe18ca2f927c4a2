/*
 * Creates each thread named "Loader:ProgressiveMediaPeriod" to run the given runnable.
 */
package app.player.media;

import java.util.concurrent.ThreadFactory;

public final class LoaderThreadFactory implements ThreadFactory {
   @Override
   public final Thread newThread(Runnable runnable) {
      return new Thread(runnable, "Loader:ProgressiveMediaPeriod");
   }
}
