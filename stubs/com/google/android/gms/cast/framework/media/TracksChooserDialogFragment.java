// Stand-in for Cast framework TracksChooserDialogFragment: the tracks dialog.
package com.google.android.gms.cast.framework.media;

public class TracksChooserDialogFragment {
}
