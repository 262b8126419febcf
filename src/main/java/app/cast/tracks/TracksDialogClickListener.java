package app.cast.tracks;

import android.content.DialogInterface;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;

import api.client.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** click listener for tracks dialog. */
public final class TracksDialogClickListener implements DialogInterface.OnClickListener {
  public final TracksChooserDialogFragment fragment;
  public final TrackListAdapter audioAdapter;
  public final TrackListAdapter textAdapter;

  public TracksDialogClickListener(
      TracksChooserDialogFragment fragment,
      TrackListAdapter audioAdapter,
      TrackListAdapter textAdapter) {
    this.fragment = fragment;
    this.audioAdapter = audioAdapter;
    this.textAdapter = textAdapter;
  }

  /**
   * Applies the dialog's audio and text choices to the remote media client, then cancels the
   * dialog. When fragment.OooO0O0 is false, or no media is active, it only cancels the dialog and
   * sends no request.
   */
  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    if (!fragment.OooO0O0) {
      // Only cancel the dialog.
      if (fragment.OooO0o != null) {
        fragment.OooO0o.cancel();
        // Cleared after cancel so that a later click finds null and skips the cancel.
        fragment.OooO0o = null;
      }
      return;
    }

    RemoteMediaClient remoteMediaClient = (RemoteMediaClient) fragment.OooO0oO;
    Preconditions.checkNotNull(remoteMediaClient);
    if (!remoteMediaClient.isMediaActive()) {
      // We just cancel the dialog if there isn't a media loaded.
      if (fragment.OooO0o != null) {
        fragment.OooO0o.cancel();
        fragment.OooO0o = null;
      }
      return;
    }

    // Prepare last user active tracks.
    List<Long> activeTrackIds = new ArrayList<>();

    MediaTrack audioTrack;
    int audioPosition = audioAdapter.selectedPosition;
    // A selectedPosition outside 0..count-1, such as -1, means nothing is chosen in that list, so
    // it adds no id.
    if (audioPosition >= 0 && audioPosition < audioAdapter.getCount()) {
      audioTrack = audioAdapter.getItem(audioAdapter.selectedPosition);
    } else {
      audioTrack = null;
    }
    // An audio track with id -1 is never sent. Text tracks have no such check, so any selected
    // text track's id is added.
    if (audioTrack != null && audioTrack.OooO0O0 != -1) {
      activeTrackIds.add(audioTrack.OooO0O0);
    }

    MediaTrack textTrack;
    int textPosition = textAdapter.selectedPosition;
    if (textPosition >= 0 && textPosition < textAdapter.getCount()) {
      textTrack = textAdapter.getItem(textAdapter.selectedPosition);
    } else {
      textTrack = null;
    }
    if (textTrack != null) {
      activeTrackIds.add(textTrack.OooO0O0);
    }

    // Add back other active tracks that are not listed in the dialog.
    if (fragment.OooO0o0 != null && fragment.OooO0o0.length > 0) {
      // There are other hidden active tracks.
      Set<Long> knownTrackIds = new HashSet<>();
      // These are the ids of every track listed in the dialog. An active id outside this set
      // cannot be changed from the dialog, so it stays active.
      for (MediaTrack audioSubtrack : fragment.OooO0Oo) {
        knownTrackIds.add(audioSubtrack.OooO0O0);
      }
      for (MediaTrack textSubtrack : fragment.OooO0OO) {
        knownTrackIds.add(textSubtrack.OooO0O0);
      }
      // Find which track IDs in the active list we aren't already expecting.
      for (long id : fragment.OooO0o0) {
        if (!knownTrackIds.contains(id)) {
          activeTrackIds.add(id);
        }
      }
    }

    // Copy activeTrackIds to a long[]. Can't use list.toArray() here due to auto-boxing.
    long[] trackIds = new long[activeTrackIds.size()];
    for (int j = 0; j < activeTrackIds.size(); j++) {
      trackIds[j] = activeTrackIds.get(j);
    }
    // Sorted so that the request lists ids in ascending order, whatever order audio, text and
    // hidden ids were added in.
    Arrays.sort(trackIds);

    // Apply the selected tracks through the media client.
    Preconditions.checkMainThread("Must be called from the main thread.");
    // When no request can be sent, nothing is queued, but the dialog is still cancelled below.
    if (!remoteMediaClient.hasChannel()) {
      RemoteMediaClient.createCancelledResult();
    } else {
      RemoteMediaClient.executeSafely(new MediaRequest(remoteMediaClient, trackIds, 0));
    }

    if (fragment.OooO0o != null) {
      fragment.OooO0o.cancel();
      fragment.OooO0o = null;
    }
  }
}
