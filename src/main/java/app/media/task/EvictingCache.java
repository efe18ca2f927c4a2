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

  @Override
  public final boolean removeEldestEntry(Map.Entry paramEntry) {
    Map.Entry oldEntry = paramEntry;

    // Locking the owner keeps maxSize and evicted consistent while they are read and updated.
    synchronized (owner) {
      int mapSize = size();
      SignalCache cacheRef = owner;

      if (mapSize > cacheRef.maxSize) {
        Pair<String, String> removedPair = new Pair<>(
                (String) oldEntry.getKey(),
                ((CacheEntry) oldEntry.getValue()).value
        );

        cacheRef.evicted.add(removedPair);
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
