/*
 * Reacts to a MediaPlayer finishing preparation in one of three ways chosen by type: 0 starts
 * playback and swaps each registered video holder from its cover to the player view, 1 syncs a
 * PreviewAudioHolder with the player state, and any other type only installs a RenderStartListener
 * as the info listener. The target must match the type: a MediaCallbackHandler with a
 * CopyOnWriteArrayList payload for 0, and a PreviewAudioHolder for 1.
 */
package media.player;

import android.media.MediaPlayer;
import android.os.Handler;

import com.luck.picture.lib.R;
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ui2.RenderStartListener;
import app.reflect.HiddenMembers;
import preview.VideoPlayerCallback;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;
    public final Object target;

    public PlayerPreparedListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                // Playback starts before the UI swap; 8 is View.GONE and 0 is View.VISIBLE, so the
                // progress, play button and cover are hidden and the player is shown.
                mediaPlayer.start();
                for (int i = 0; i < ((CopyOnWriteArrayList) ((MediaCallbackHandler) obj).payload).size(); i++) {
                    VideoPlayerCallback callback = (VideoPlayerCallback) ((CopyOnWriteArrayList) ((MediaCallbackHandler) obj).payload).get(i);
                    callback.holder.progress.setVisibility(8);
                    callback.holder.ivPlayButton.setVisibility(8);
                    callback.holder.coverImageView.setVisibility(8);
                    callback.holder.videoPlayer.setVisibility(0);
                }
                return;
            case 1:
                // If the player is already playing, the seek bar's maximum becomes the duration in
                // milliseconds and the ticker runnable is posted to the holder's mHandler.
                // Otherwise the ticker is removed and the player and UI are reset as after an
                // error.
                if (mediaPlayer.isPlaying()) {
                    PreviewAudioHolder previewAudioHolder = (PreviewAudioHolder) obj;
                    previewAudioHolder.seekBar.setMax(mediaPlayer.getDuration());
                    Handler handler = (Handler) HiddenMembers.get(PreviewAudioHolder.class, previewAudioHolder, "mHandler");
                    handler.post(previewAudioHolder.mTickerRunnable);
                    handler.post(previewAudioHolder.mTickerRunnable);
                    HiddenMembers.call(PreviewAudioHolder.class, previewAudioHolder, "setBackFastUI", new Class<?>[]{boolean.class}, true);
                    previewAudioHolder.ivPlayButton.setImageResource(R.drawable.ps_ic_audio_stop);
                    return;
                }
                PreviewAudioHolder previewAudioHolder2 = (PreviewAudioHolder) obj;
                ((Handler) HiddenMembers.get(PreviewAudioHolder.class, previewAudioHolder2, "mHandler")).removeCallbacks(previewAudioHolder2.mTickerRunnable);
                HiddenMembers.call(PreviewAudioHolder.class, previewAudioHolder2, "resetMediaPlayer", new Class<?>[0]);
                HiddenMembers.call(PreviewAudioHolder.class, previewAudioHolder2, "playerDefaultUI", new Class<?>[]{boolean.class}, true);
                return;
            default:
                mediaPlayer.setOnInfoListener(new RenderStartListener(this));
                return;
        }
    }
}
