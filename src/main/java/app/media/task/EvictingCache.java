/*
 * Holds a LinkedHashMap whose size is capped at the owner's maxSize. When an insertion pushes the
 * map over that cap, the oldest entry's key and value are added to the owner's evicted list and
 * the entry is dropped.
 */
package app.media.task;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EvictingCache extends LinkedHashMap
{
  public final SignalCache owner;

  public EvictingCache(SignalCache cache) {
    owner = cache;
  }

  /**
   * LinkedHashMap calls this after each put, and returning true removes the eldest entry. With
   * maxSize 2, a third put records the oldest pair and drops it.
   */
  @Override
  public final boolean removeEldestEntry(Map.Entry eldest) {
    synchronized (owner) {
      int mapSize = size();
      if (mapSize > owner.maxSize) {
        Pair<String, String> removedPair = new Pair<>(
                (String) eldest.getKey(),
                ((CacheEntry) eldest.getValue()).value
        );

        owner.evicted.add(removedPair);
        boolean isOverLimit = false;

        if (size() > owner.maxSize) {
          isOverLimit = true;
        }

        return isOverLimit;
      }
      return false;
    }
  }
}
