/*
 * Handles MediaPlayer errors for three targets chosen by type: 0 resets the UI of every video
 * holder in a MediaCallbackHandler's list, 1 resets a PreviewAudioHolder's player and UI, and any
 * other type logs, shows a short toast and restores a PlayerView's background. The return value
 * follows MediaPlayer's contract: false lets the completion listener run afterwards, true marks
 * the error as handled.
 */
package media.player;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.view.PlayerView;

import java.util.concurrent.CopyOnWriteArrayList;

import preview.VideoPlayerCallback;
import app.reflect.HiddenMembers;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final int type;
    public final Object target;

    public PlayerErrorListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                for (int i = 0; i < ((CopyOnWriteArrayList) ((MediaCallbackHandler) obj).payload).size(); i++) {
                    HiddenMembers.call(PreviewVideoHolder.class, ((VideoPlayerCallback) ((CopyOnWriteArrayList) ((MediaCallbackHandler) obj).payload).get(i)).holder, "playerDefaultUI", new Class<?>[0]);
                }
                // Returning false means a completion listener set on the player also runs after
                // this reset.
                return false;
            case 1:
                PreviewAudioHolder previewAudioHolder = (PreviewAudioHolder) obj;
                HiddenMembers.call(PreviewAudioHolder.class, previewAudioHolder, "resetMediaPlayer", new Class<?>[0]);
                HiddenMembers.call(PreviewAudioHolder.class, previewAudioHolder, "playerDefaultUI", new Class<?>[]{boolean.class}, true);
                return false;
            default:
                Logger.e("[PlayerView#monitorOnErrorListener] onError what:" + what + " extra:" + extra);
                PlayerView playerView = (PlayerView) obj;
                Toast.makeText(playerView.getContext(), "无法播放此视频,请检查视频文件是否损坏", 0).show();
                // A zero resource id means none was set, so the background becomes color 0, which
                // is fully transparent.
                int backgroundRes = playerView.OooO0OO;
                if (backgroundRes != 0) {
                    playerView.setBackgroundResource(backgroundRes);
                } else {
                    playerView.setBackgroundColor(0);
                }
                return true;
        }
    }
}
