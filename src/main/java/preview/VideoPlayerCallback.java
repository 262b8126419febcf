package preview;

import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;

/** A preview video page's player listener, registered with the media player engine; holder is its page. */
public class VideoPlayerCallback {
    public final PreviewVideoHolder holder;

    public VideoPlayerCallback(PreviewVideoHolder holder) {
        this.holder = holder;
    }
}
