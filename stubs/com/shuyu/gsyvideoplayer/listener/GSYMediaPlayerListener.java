// Stand-in for GSYVideoPlayer's player listener (the video view told of the player's events); the
// members its callers use.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onBufferingUpdate(int percent);
}
