package app.cast.tracks;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Receives a RemoteMediaClient's media events. zza to zzf are the entry points the client calls
 * for the queue messages; each forwards to the matching callback.
 */
public abstract class MediaEventListener {
    public void onStatusUpdated() {
    }

    public void onMetadataUpdated() {
    }

    public void onQueueStatusUpdated() {
    }

    public void onPreloadStatusUpdated() {
    }

    public void onAdBreakStatusUpdated() {
    }

    public void onMediaError(MediaError error) {
    }

    public void onQueueItemIdsReceived(int[] itemIds) {
    }

    public void onItemsInserted(int[] itemIds, int insertBefore) {
    }

    public void onItemsUpdated(MediaQueueItem[] items) {
    }

    public void onItemsRemoved(int[] itemIds) {
    }

    public void onItemsReordered(List<Integer> itemIds, List<Integer> reorderedItemIds, int insertBefore) {
    }

    public void onItemsChanged(int[] itemIds) {
    }

    public void onQueueInvalidated() {
    }

    public final void zza(int[] itemIds) {
        onQueueItemIdsReceived(itemIds);
    }

    public final void zzb(int[] itemIds, int insertBefore) {
        onItemsInserted(itemIds, insertBefore);
    }

    public final void zzc(MediaQueueItem[] items) {
        onItemsUpdated(items);
    }

    public final void zzd(int[] itemIds) {
        onItemsRemoved(itemIds);
    }

    public final void zze(List<Integer> itemIds, List<Integer> reorderedItemIds, int insertBefore) {
        onItemsReordered(itemIds, reorderedItemIds, insertBefore);
    }

    public final void zzf(int[] itemIds) {
        onItemsChanged(itemIds);
    }
}
