/*
 * Routes queue and status callbacks to one of two targets chosen by kind: with kind 0 the target
 * is a MediaQueue whose id list, id-to-index map and item cache are updated in place, and
 * otherwise it is a StatusListener told of updates. For a MediaQueue, each item handler resolves
 * ids to positions through itemIndexById and calls refresh and stops at the first unknown id.
 * Handlers that change the id list clear listeners, edit itemIds and rebuild the index before
 * notifying listeners. Item callbacks with a non-zero kind go to the superclass.
 */
package app.cast.tracks;

import common.Assertions;

import android.util.Log;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.cast.stub.StatusListener;

import app.cast2.CastUtils;
import app.cast2.TagLogger;

public final class MediaQueueCallbackAdapter extends QueueCallback {

  /**
   * Either a MediaQueue or a StatusListener; each handler casts it according to kind.
   */
  public final Object target;
  /**
   * 0 selects MediaQueue handling and 1 selects StatusListener notifications; onStatusUpdated
   * treats every non-zero value like 1.
   */
  public final int kind;

  public MediaQueueCallbackAdapter(Object origin, int kind) {
    super();
    this.kind = kind;
    target = origin;

  }

  @Override
  public void onAdBreakStatusUpdated() {
    // Only kind 1 reacts here; for kind 0 or any other value the update is ignored.
    switch (kind) {
      case 1:
        StatusListener statusListener = (StatusListener) target;
        statusListener.notifyUpdated();
      default: {
      }
    }
  }

  @Override
  public void onMetadataUpdated() {
    switch (kind) {
      case 1:
        StatusListener statusListener = (StatusListener) target;
        statusListener.notifyUpdated();
      default: {
      }
    }
  }

  @Override
  public void onPreloadStatusUpdated() {
    switch (kind) {
      case 1:
        StatusListener statusListener = (StatusListener) target;
        statusListener.notifyUpdated();
      default: {
      }
    }
  }

  @Override
  public void onQueueStatusUpdated() {
    switch (kind) {
      case 1:
        StatusListener statusListener = (StatusListener) target;
        statusListener.notifyUpdated();
      default: {
      }
    }
  }

  @Override
  public final void onStatusUpdated() {
    // Every kind other than 0 notifies the StatusListener, unlike the four callbacks above, which
    // react only to kind 1.
    switch (kind) {
      case 0:
        MediaQueue mediaQueue = (MediaQueue) target;
        long currentPosition = mediaQueue.computeCurrentPosition();
        // Acts only when the computed position differs from the stored one: moving from 5 to 7
        // stores 7, resets and refreshes, while moving to 0 stores 0 and resets without a refresh.
        if (currentPosition != mediaQueue.position) {
          mediaQueue.position = currentPosition;
          mediaQueue.reset();
          if (mediaQueue.position != 0) {
            mediaQueue.refresh();
          }
        }
        break;
      default:
        StatusListener statusListener = (StatusListener) target;
        statusListener.notifyUpdated();
    }
  }

  @Override
  public void onQueueItemIdsReceived(int[] queueItemIds) {
    switch (kind) {
      case 0:
        List<Integer> newQueueIds = CastUtils.toList(queueItemIds);
        MediaQueue mediaQueue = (MediaQueue) target;
        // A list equal to the current ids changes nothing, so a repeated delivery of the same ids
        // causes no notifications.
        if (!mediaQueue.itemIds.equals(newQueueIds)) {
          mediaQueue.clearListeners();
          // The cache is emptied before queueItems is cleared, so any ids recorded on eviction are
          // discarded along with the rest.
          mediaQueue.cache.evictAll();
          mediaQueue.queueItems.clear();
          mediaQueue.itemIds = newQueueIds;
          MediaQueue.rebuildIndex(mediaQueue);
          mediaQueue.flushCallbacks();
          mediaQueue.notifyListeners();
        }
        break;
      default:
        super.onQueueItemIdsReceived(queueItemIds);
    }
  }

  @Override
  public void onItemsInserted(int[] itemIds, int insertBefore) {
    switch (kind) {
      case 0:
        int index;
        // An insertBefore of 0 appends at the end; otherwise the new ids go before the item with
        // that id.
        if (insertBefore == 0) {
          index = ((MediaQueue) target).itemIds.size();
        } else {
          index = ((MediaQueue) target).itemIndexById.get(insertBefore, -1);
          // An anchor id missing from the index triggers a full refresh and no local edit.
          if (index == -1) {
            ((MediaQueue) target).refresh();
            break;
          }
        }
        int idCount = itemIds.length;
        ((MediaQueue) target).clearListeners();
        ((MediaQueue) target).itemIds.addAll(index, CastUtils.toList(itemIds));
        MediaQueue.rebuildIndex((MediaQueue) target);
        MediaQueue mediaQueue = (MediaQueue) target;
        synchronized (mediaQueue.callbacks) {
          Iterator<?> iterator = mediaQueue.callbacks.iterator();
          if (iterator.hasNext()) {
            Assertions.assertUnreachable(iterator.next());
            throw null;
          }
        }
        ((MediaQueue) target).notifyListeners();
        break;
      default: {
        super.onItemsInserted(itemIds, insertBefore);
      }
    }
  }

  @Override
  public void onItemsUpdated(MediaQueueItem[] newItems) {
    switch (kind) {
      case 0:
        Set<Integer> itemIndices = new HashSet<>();
        MediaQueue mediaQueue = (MediaQueue) target;
        // queueItems is emptied first, so after the loop it holds only ids added while these items
        // were being cached.
        mediaQueue.queueItems.clear();
        for (int i = 0, count = newItems.length; i < count; i++) {
          MediaQueueItem newItem = newItems[i];
          int itemId = newItem.OooO0OO;
          mediaQueue.cache.put(itemId, newItem);
          // An item whose id has no index forces a refresh; items already cached earlier in this
          // loop stay in the cache.
          int index = mediaQueue.itemIndexById.get(itemId, -1);
          if (index == -1) {
            mediaQueue.refresh();
            return;
          }
          // A set is used so an index reached twice, by duplicate items or through queueItems
          // below, is reported once.
          itemIndices.add(index);
        }

        List<Integer> deferredIds = mediaQueue.queueItems;
        for (int deferredId : deferredIds) {
          int index = mediaQueue.itemIndexById.get(deferredId, -1);
          if (index != -1) {
            itemIndices.add(index);
          }
        }
        deferredIds.clear();
        List<Integer> indices = new ArrayList<>(itemIndices);
        // Indices are sorted ascending before logging, so {4, 1, 3} becomes [1, 3, 4].
        Collections.sort(indices);
        mediaQueue.clearListeners();
        CastUtils.logIds(indices);
        MediaQueue.notifyCallbacks(mediaQueue);
        mediaQueue.notifyListeners();
        break;
      default:
        super.onItemsUpdated(newItems);
    }
  }

  @Override
  public void onItemsRemoved(int[] itemsIds) {
    switch (kind) {
      case 0:
        List<Integer> indices = new ArrayList<>();
        // Each id is dropped from the cache and index map as it is checked, so if a later id is
        // unknown the refresh happens with the earlier ones already removed.
        for (int i = 0; i < itemsIds.length; i++) {
          int itemId = itemsIds[i];
          ((MediaQueue) target).cache.remove(itemId);
          int index = ((MediaQueue) target).itemIndexById.get(itemId, -1);
          if (index == -1) {
            ((MediaQueue) target).refresh();
            return;
          }
          ((MediaQueue) target).itemIndexById.delete(itemId);
          indices.add(index);
        }

        // An empty input array yields no indices, so nothing is cleared or notified.
        if (!indices.isEmpty()) {
          Collections.sort(indices);
          ((MediaQueue) target).clearListeners();
          ((MediaQueue) target).itemIds.removeAll(CastUtils.toList(itemsIds));
          MediaQueue.rebuildIndex((MediaQueue) target);
          MediaQueue mediaQueue = (MediaQueue) target;
          CastUtils.logIds(indices);
          synchronized (mediaQueue.callbacks) {
            Iterator<?> iterator = mediaQueue.callbacks.iterator();
            if (iterator.hasNext()) {
              Assertions.assertUnreachable(iterator.next());
              throw null;
            }
          }
          ((MediaQueue) target).notifyListeners();
        }
        break;
      default: {
        super.onItemsRemoved(itemsIds);
      }
    }
  }

  @Override
  public void onItemsReordered(
      List<Integer> queueItemIds, List<Integer> reorderedItemIds, int insertBefore) {
    switch (kind) {
      case 0:
        List<Integer> indices = new ArrayList<>();
        if (insertBefore == 0) {
          ((MediaQueue) target).itemIds.size();
        } else if (reorderedItemIds.isEmpty()) {
          TagLogger logger =
              ((MediaQueue) target).logger;
          // With a non-zero insertBefore and no reordered ids, only a warning is logged; the id
          // list below is still replaced.
          Log.w(
              logger.tag,
              logger.formatMessage(
                  "Received a Queue Reordered message with an empty reordered items IDs list.",
                  new Object[0]));
        } else if (((MediaQueue) target).itemIndexById.get(insertBefore, -1) == -1) {
          ((MediaQueue) target).itemIndexById.get(reorderedItemIds.get(0), -1);
        }
        // Every reordered id must already be indexed; otherwise the queue is refreshed and the new
        // ordering is not applied.
        for (int reorderedId : reorderedItemIds) {
          int index = ((MediaQueue) target).itemIndexById.get(reorderedId, -1);
          if (index == -1) {
            ((MediaQueue) target).refresh();
            return;
          }
          indices.add(index);
        }

        ((MediaQueue) target).clearListeners();
        ((MediaQueue) target).itemIds = queueItemIds;
        // itemIds now refers to the caller's queueItemIds list itself, so the index map is rebuilt
        // from that new order.
        MediaQueue.rebuildIndex((MediaQueue) target);
        MediaQueue mediaQueue = (MediaQueue) target;
        synchronized (mediaQueue.callbacks) {
          Iterator<?> iterator = mediaQueue.callbacks.iterator();
          if (iterator.hasNext()) {
            Assertions.assertUnreachable(iterator.next());
            throw null;
          }
        }
        ((MediaQueue) target).notifyListeners();
        break;
      default: {
        super.onItemsReordered(queueItemIds, reorderedItemIds, insertBefore);
      }
    }
  }

  @Override
  public void onItemsChanged(int[] itemIds) {
    switch (kind) {
      case 0:
        List<Integer> indices = new ArrayList<>();
        MediaQueue mediaQueue = (MediaQueue) target;
        for (int i = 0; i < itemIds.length; i++) {
          int itemId = itemIds[i];
          // Changed items only lose their cached copy; itemIds and the index map keep their
          // current contents.
          mediaQueue.cache.remove(itemId);
          int index = mediaQueue.itemIndexById.get(itemId, -1);
          if (index == -1) {
            mediaQueue.refresh();
            return;
          }
          indices.add(index);
        }

        Collections.sort(indices);
        mediaQueue.clearListeners();
        CastUtils.logIds(indices);
        MediaQueue.notifyCallbacks(mediaQueue);
        mediaQueue.notifyListeners();
        break;
      default:
        super.onItemsChanged(itemIds);
    }
  }

  @Override
  public void onQueueInvalidated() {
    switch (kind) {
      case 0:
        ((MediaQueue) target).refresh();
        break;
      default:
        super.onQueueInvalidated();
    }
  }
}
