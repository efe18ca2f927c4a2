/*
 * Holds one request as a callback, key, timestamp and size. Its only mutable state is the used
 * flag, an AtomicBoolean that starts false.
 */
package app.media.task;

import java.util.concurrent.atomic.AtomicBoolean;

import content.ContentCallback;

public final class RequestHolder
{
  public final ContentCallback callback;
  public final String key;
  public final long timestamp;
  public final int size;
  public final AtomicBoolean used = new AtomicBoolean(false);

  public RequestHolder(ContentCallback callback, String key, long timestamp, int size)
  {
    this.callback = callback;
    this.key = key;
    this.timestamp = timestamp;
    this.size = size;
  }
}
