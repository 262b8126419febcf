package app.view;

import android.media.MediaMetadataRetriever;

/** Points a MediaMetadataRetriever at a source (an asset file descriptor). */
public interface ViewClickListener {
    void setDataSource(MediaMetadataRetriever retriever, Object source);
}
