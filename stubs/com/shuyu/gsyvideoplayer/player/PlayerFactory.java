// Stand-in for GSYVideoPlayer's PlayerFactory (not served): the player manager it hands out has no
// player engine, so getMediaPlayer() answers null and nothing is played.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.os.Message;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerFactory {
    public static IPlayerManager getPlayManager() {
        return new BasePlayerManager() {
            @Override
            public IMediaPlayer getMediaPlayer() {
                return null;
            }

            @Override
            public void initVideoPlayer(Context context, Message message, List<?> optionModelList, ICacheManager cacheManager) {
            }

            @Override
            public void setNeedMute(boolean needMute) {
            }

            @Override
            public void releaseSurface() {
            }

            @Override
            public void release() {
            }
        };
    }
}
