package app.videoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.io.File;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The video manager: its handler (app.ui.dispatch.MediaSession, kind 4) builds the player manager
 * and cache manager held here and registers this object for the player's events.
 */
public class VideoPlayer implements IMediaPlayer.OnCompletionListener, IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnPreparedListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnVideoSizeChangedListener, ICacheManager.ICacheAvailableListener {
    public Context context;
    public IPlayerManager playerManager;
    public ICacheManager cacheManager;
    public boolean needMute;
    public int videoWidth;
    public int videoHeight;
    public int bufferPoint;
    /** The video view told of the player's events; null when none is attached. */
    public GSYMediaPlayerListener listener;

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    /** No cache manager is configured, so videos play without a local cache. */
    public static ICacheManager createCacheManager() {
        return null;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        bufferPoint = percent;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        videoWidth = width;
        videoHeight = height;
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        bufferPoint = percentsAvailable;
    }
}
