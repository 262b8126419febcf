/*
 * When playback ends, resets the MediaPlayer and returns every registered video holder to its
 * default UI, then sets the surface format to PixelFormat OPAQUE (-1) and then TRANSPARENT (-2).
 * The handler's payload must be the CopyOnWriteArrayList of VideoPlayerCallback built by
 * MediaCallbackHandler's int constructor, since it is cast without a check.
 */
package media.player;

import android.media.MediaPlayer;

import com.luck.picture.lib.widget.MediaPlayerView;

import java.util.concurrent.CopyOnWriteArrayList;

import preview.VideoPlayerCallback;
import app.reflect.HiddenMembers;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaCallbackHandler handler;
    public final MediaPlayerView playerView;

    public PlayerCompletionListener(MediaCallbackHandler handler, MediaPlayerView playerView) {
        this.handler = handler;
        this.playerView = playerView;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.reset();
        for (int i = 0; i < ((CopyOnWriteArrayList) this.handler.payload).size(); i++) {
            HiddenMembers.call(PreviewVideoHolder.class, ((VideoPlayerCallback) ((CopyOnWriteArrayList) this.handler.payload).get(i)).holder, "playerDefaultUI", new Class<?>[0]);
        }
        this.playerView.getSurfaceView().getHolder().setFormat(-1);
        this.playerView.getSurfaceView().getHolder().setFormat(-2);
    }
}
