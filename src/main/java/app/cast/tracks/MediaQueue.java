/*
 * Keeps the list of queue item ids reported by a RemoteMediaClient, plus a map from each id to its
 * position in that list. The constructor registers a listener on the client, takes a base position
 * from the current media status and starts a first fetch. refresh stores the client's pending
 * result in pendingFetch and attaches a QueuedTask to it. reset empties every collection, removes
 * the posted refreshTask and drops both pending results. rebuildIndex rebuilds the id-to-position
 * map from itemIds. Most of this state is touched from the main thread.
 */
package app.cast.tracks;

import support.Assertions;

import app.identifier.MainHandler;

import android.os.Looper;
import android.util.SparseIntArray;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import checks.Preconditions;

import app.cast2.TagLogger;

/**
 * Keeps the item ids reported by a {@link RemoteMediaClient} together with an index from id to position.
 */
public final class MediaQueue {

    /**
     * Synchronized set, so single add and remove calls are thread-safe. Iterating it still needs
     * its lock, as the notify methods below take.
     */
    public final Set callbacks;
    public final TagLogger logger;
    public final RemoteMediaClient mediaClient;
    public final ProgressRunnable refreshTask;
    public final MainHandler handler;
    /**
     * Maps each item id to its index in itemIds. It is only valid after rebuildIndex has run on
     * the current list.
     */
    public final SparseIntArray itemIndexById;
    /**
     * ArrayDeque treats 20 as an initial capacity, not a bound, so the deque can grow past it.
     */
    public final ArrayDeque pendingActions;
    public final RemovedItemCache cache;
    public final ArrayList queueItems;
    public List itemIds;
    public BasePendingResult pendingFetch;
    public BasePendingResult pendingUpdate;
    /**
     * Base position from computeCurrentPosition. A value of 0 makes refresh return without
     * fetching.
     */
    public long position;

    public MediaQueue(RemoteMediaClient mediaClient) {
        callbacks = Collections.synchronizedSet(new HashSet());
        logger = new TagLogger("MediaQueue");
        this.mediaClient = mediaClient;
        Math.max(20, 1);
        itemIds = new ArrayList();
        itemIndexById = new SparseIntArray();
        queueItems = new ArrayList();
        pendingActions = new ArrayDeque(20);
        handler = new MainHandler(Looper.getMainLooper());
        refreshTask = new ProgressRunnable(this, 1);
        MediaQueueCallbackAdapter lis = new MediaQueueCallbackAdapter(this, 0);

        // The listener list of the client is only changed after this main-thread check passes.
        Preconditions.checkMainThread("Must be called from the main thread.");
        mediaClient.mediaListeners.add(lis);


        cache = new RemovedItemCache(this);
        // Must be set before refresh on the next line, because refresh returns at once while
        // position is 0.
        position = computeCurrentPosition();
        refresh();
    }

    /**
     * Clears the map first, so ids that are no longer in the list do not keep old positions. For
     * itemIds [7, 3] the map becomes 7→0 and 3→1. If an id appears twice, put overwrites it, so
     * the later index wins.
     */
    public static void rebuildIndex(MediaQueue queue) {
        queue.itemIndexById.clear();

        for (int i = 0; i < queue.itemIds.size(); i++) {
            int id = (Integer) queue.itemIds.get(i);
            queue.itemIndexById.put(id, i);
        }
    }

    public static void notifyCallbacks(MediaQueue queue) {
        // Holding the set's own lock keeps concurrent add or remove calls from interleaving with
        // the iteration.
        synchronized (queue.callbacks) {
            Iterator iterator = queue.callbacks.iterator();
            if (iterator.hasNext()) {
                // Any registered entry ends in a NullPointerException
                Assertions.castCallback(iterator.next());
                throw null;
            }
        }
    }

    public final void reset() {
        clearListeners();
        itemIds.clear();
        itemIndexById.clear();
        cache.evictAll();
        queueItems.clear();
        // Removes any refreshTask already posted to the main handler, so a refresh does not run on
        // the emptied state.
        handler.removeCallbacks(refreshTask);
        pendingActions.clear();

        // Calls OooO00o on each pending result and then nulls it, so a later refresh is not
        // blocked by the pendingFetch check.
        if (pendingFetch != null) {
            pendingFetch.OooO00o();
            pendingFetch = null;
        }

        if (pendingUpdate != null) {
            pendingUpdate.OooO00o();
            pendingUpdate = null;
        }

        flushCallbacks();
        notifyListeners();
    }

    public final void notifyListeners() {
        synchronized (callbacks) {
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                Assertions.castCallback(iterator.next());
                throw null;
            }
        }
    }

    /**
     * Starts a fetch through the media client unless there is no base position or a fetch is already pending.
     */
    public final void refresh() {
        Preconditions.checkMainThread("Must be called from the main thread.");

        if (position == 0L) {
            return;
        }
        if (pendingFetch != null) {
            return;
        }

        if (pendingFetch != null) {
            pendingFetch.OooO00o();
            pendingFetch = null;
        }

        // Any outstanding update result is dropped before a new fetch begins.
        if (pendingUpdate != null) {
            pendingUpdate.OooO00o();
            pendingUpdate = null;
        }

        RemoteMediaClient client = mediaClient;

        Preconditions.checkMainThread("Must be called from the main thread.");

        BasePendingResult fetchStatus;
        // With no channel, the client supplies the result from createCancelledResult, and nothing
        // is sent. Otherwise an ErrorInfo is built from the client and passed to executeSafely.
        if (!client.hasChannel()) {
            fetchStatus = RemoteMediaClient.createCancelledResult();
        } else {
            ErrorInfo errorInfo = new ErrorInfo(client);
            fetchStatus = errorInfo;
            RemoteMediaClient.executeSafely(errorInfo);
        }

        pendingFetch = fetchStatus;
        // QueuedTask gets a reference to this queue. It is attached to the stored result through
        // OooO0o0.
        pendingFetch.OooO0o0(new QueuedTask(this, 0));
    }

    public final void flushCallbacks() {
        synchronized (callbacks) {
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                Assertions.castCallback(iterator.next());
                throw null;
            }
        }
    }

    public final void clearListeners() {
        synchronized (callbacks) {
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                Assertions.castCallback(iterator.next());
                throw null;
            }
        }
    }

    /**
     * Picks status.OooO0OO or 0 from the player state (OooO0o), reason (OooO0oO), exit code
     * (OooOOO0) and stream type. For example, state 1, reason 3 and exit 0 gives 0. State 1,
     * reason 2 and stream type 2 gives OooO0OO. A null status gives 0.
     */
    public final long computeCurrentPosition() {
        MediaStatus status = mediaClient.getMediaStatus();
        if (status != null) {
            MediaInfo mediaInfo = status.OooO0O0;

            // Stays -1 when there is no MediaInfo, so the check against stream type 2 fails and
            // the result is 0.
            int streamType = -1;
            if (mediaInfo != null) {
                streamType = mediaInfo.OooO0OO;
            }

            int playerState = status.OooO0o;
            int idleReason = status.OooO0oO;
            int exitReason = status.OooOOO0;

            if (playerState != 1) {
                return status.OooO0OO;
            } else if (idleReason == 1 || idleReason == 3) {
                if (exitReason == 0) {
                    return 0L;
                } else {
                    return status.OooO0OO;
                }
            } else if (idleReason != 2) {
                return 0L;
            } else if (streamType != 2) {
                return 0L;
            } else {
                return status.OooO0OO;
            }
        } else {
            return 0L;
        }
    }
}
