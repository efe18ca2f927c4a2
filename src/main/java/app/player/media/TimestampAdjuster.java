/*
 * Shifts sample timestamps so that the first one seen maps to firstSampleTimestampUs.
 * adjustTsTimestamp first unwraps 33-bit 90 kHz counts into microseconds. Every method
 * synchronizes on the instance, and fixing the offset on the first sample calls notifyAll to wake
 * threads waiting on this object.
 */
package app.player.media;

public final class TimestampAdjuster {
   /**
    * Long.MAX_VALUE leaves the offset unchanged at the first sample, and
    * getLastAdjustedTimestampUs then reports 0.
    */
   public long firstSampleTimestampUs;
   /**
    * Holds -9223372036854775807, which is Long.MIN_VALUE + 1, until the first sample after
    * construction or reset.
    */
   public long lastSampleTimestampUs;
   public long timestampOffsetUs;

   public TimestampAdjuster(long firstSampleTimestampUs) {
      this.firstSampleTimestampUs = firstSampleTimestampUs;
      this.lastSampleTimestampUs = -9223372036854775807L;
   }

   public final synchronized long adjustSampleTimestamp(long timeUs) {
      if (timeUs == -9223372036854775807L) {
         return -9223372036854775807L;
      }

      // Only the first sample sets the offset. Example: first 0 and raw 5000000 give an offset of
      // -5000000, so a later 5500000 maps to 500000.
      if (this.lastSampleTimestampUs != -9223372036854775807L) {
         this.lastSampleTimestampUs = timeUs;
      } else {
         long firstSampleTimestampUs = this.firstSampleTimestampUs;
         if (firstSampleTimestampUs != Long.MAX_VALUE) {
            this.timestampOffsetUs = firstSampleTimestampUs - timeUs;
         }

         this.lastSampleTimestampUs = timeUs;
         this.notifyAll();
      }

      return timeUs + this.timestampOffsetUs;
   }

   public final synchronized long adjustTsTimestamp(long pts) {
      if (pts == -9223372036854775807L) {
         return -9223372036854775807L;
      }

      long lastSampleTimestampUs = this.lastSampleTimestampUs;
      if (lastSampleTimestampUs != -9223372036854775807L) {
         // Resolve the 33-bit wraparound by picking the candidate closest to the last timestamp.
         long lastPts = lastSampleTimestampUs * 90000L / 1000000L;
         // Example: lastPts 8589934000 gives wrapCount 1, and a new pts of 100 resolves to
         // 8589934692, because that is 692 away from lastPts while plain 100 is far off.
         long wrapCount = (4294967296L + lastPts) / 8589934592L;
         long previousWrapPts = (wrapCount - 1L) * 8589934592L + pts;
         pts = wrapCount * 8589934592L + pts;
         if (Math.abs(previousWrapPts - lastPts) < Math.abs(pts - lastPts)) {
            pts = previousWrapPts;
         }
      }

      return this.adjustSampleTimestamp(pts * 1000000L / 90000L);
   }

   public final synchronized long getFirstSampleTimestampUs() {
      return this.firstSampleTimestampUs;
   }

   public final synchronized long getLastAdjustedTimestampUs() {
      long firstSampleTimestampUs = this.firstSampleTimestampUs;
      if (firstSampleTimestampUs == Long.MAX_VALUE) {
         return 0L;
      } else {
         return this.lastSampleTimestampUs == -9223372036854775807L ? -9223372036854775807L : this.lastSampleTimestampUs + this.timestampOffsetUs;
      }
   }

   /**
    * timestampOffsetUs is kept until the next sample recomputes it, or kept outright when the new
    * first timestamp is Long.MAX_VALUE.
    */
   public final synchronized void reset(long firstSampleTimestampUs) {
      this.firstSampleTimestampUs = firstSampleTimestampUs;
      this.lastSampleTimestampUs = -9223372036854775807L;
   }
}
