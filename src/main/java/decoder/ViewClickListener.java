package decoder;

import android.media.MediaMetadataRetriever;

/** Points a MediaMetadataRetriever at a source held in memory (a ByteBuffer). */
public interface ViewClickListener {
    void setDataSourceFromBuffer(MediaMetadataRetriever retriever, Object source);
}
