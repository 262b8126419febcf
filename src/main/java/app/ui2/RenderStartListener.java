/*
 * Media info listener that clears the background of the holder's target PlayerView to transparent
 * once the first video frame starts rendering.
 */
package app.ui2;

import android.graphics.Color;
import android.media.MediaPlayer;

import com.netease.nis.quicklogin.view.PlayerView;

import media.player.PlayerPreparedListener;

public final class RenderStartListener implements MediaPlayer.OnInfoListener {

    public final PlayerPreparedListener holder;

    public RenderStartListener(PlayerPreparedListener listener) {
        this.holder = listener;
    }

    @Override
    final public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            ((PlayerView)this.holder.target).setBackgroundColor(Color.TRANSPARENT);
        }
        // Returns true for every info code, including ones it ignores.
        return true;
    }
}
