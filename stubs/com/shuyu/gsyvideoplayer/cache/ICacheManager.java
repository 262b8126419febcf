// Stand-in for GSYVideoPlayer's ICacheManager (not served): the calls the project makes on a cache manager.
package com.shuyu.gsyvideoplayer.cache;

import java.io.File;

public interface ICacheManager {
    void setCacheAvailableListener(ICacheAvailableListener listener);

    void release();

    interface ICacheAvailableListener {
        void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
    }
}
