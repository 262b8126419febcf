package app.cast.tracks;

import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;

import api.client.Preconditions;

/**
 * LRU cache of queue items. Ids of evicted items are recorded on the owning queue.
 */
public final class RemovedItemCache extends LruCache<Integer, MediaQueueItem> {
  public final MediaQueue owner;

  public RemovedItemCache(MediaQueue owner) {
    // Holds at most 20 items. Adding a 21st evicts the least recently used one.
    super(20);
    this.owner = owner;
  }

  @Override
  public void entryRemoved(
      boolean evicted, Integer itemId, MediaQueueItem oldValue, MediaQueueItem newValue) {
    // remove() and a put() that replaces a value pass evicted as false, so they are not recorded.
    // Only size evictions and evictAll() add ids.
    if (!evicted) {
      return;
    }
    Preconditions.checkNotNull(owner.queueItems);
    owner.queueItems.add(itemId);
  }
}
