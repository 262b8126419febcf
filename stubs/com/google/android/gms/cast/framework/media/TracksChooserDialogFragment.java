// Stand-in for Cast framework TracksChooserDialogFragment: the tracks dialog (a plain DialogFragment
// holding the tracks it offers, the checked track ids and its open dialog).
package com.google.android.gms.cast.framework.media;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.cast.MediaTrack;

import java.util.List;

public class TracksChooserDialogFragment extends DialogFragment {
    /** Whether the dialog was set up with media to choose from. */
    public boolean OooO0O0;
    /** Text tracks, audio tracks, the active track ids, the open dialog. */
    public List<MediaTrack> OooO0OO;
    public List<MediaTrack> OooO0Oo;
    public long[] OooO0o0;
    public Dialog OooO0o;
    /** The session's remote media client (a project RemoteMediaClient), null without a session. */
    public Object OooO0oO;
}
