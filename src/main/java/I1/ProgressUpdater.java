/*
 * Posted by ResourceHelper.onRecordProgress, this sets the CircleProgressBar in the owner's target
 * slot to cur as a whole percentage of total. For example, 3 of 4 gives 75.
 */
package I1;

import com.solderio.video.maker.other.CircleProgressBar;

public final class ProgressUpdater implements Runnable {
   public final ResourceHelper owner;
   public final int cur;
   public final int total;

   public ProgressUpdater(ResourceHelper owner, int cur, int total) {
      this.owner = owner;
      this.cur = cur;
      this.total = total;
   }

   /**
    * The division is done in float and then truncated, so 2 of 3 gives 66. A zero total yields NaN
    * or Infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
    */
   @Override
   public final void run() {
      ((CircleProgressBar)this.owner.target).setProgress((int)((float)this.cur / this.total * 100.0F));
   }
}
