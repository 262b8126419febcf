// Stand-in for GSYVideoPlayer's BasePlayerManager (not served): keeps the init-success listener.
package com.shuyu.gsyvideoplayer.player;

public abstract class BasePlayerManager implements IPlayerManager {
    public Object playerInitSuccessListener;

    public void setPlayerInitSuccessListener(Object listener) {
        this.playerInitSuccessListener = listener;
    }
}
