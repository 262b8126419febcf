/*
 * Size-limited cache of RequestHandler values that weighs each entry by its getSize and counts a
 * null value as 1.
 */
package app.cache3;

import app.key.Key2;
import app.request.BaseDispatcher;
import app.request.RequestHandler;
import app.util.SizeLimitedCache;

public final class SizedCache extends SizeLimitedCache {
    public EvictionListener listener;

    public SizedCache(long sizeLimit) {
        super(sizeLimit);
    }

    @Override
    public final int getItemSize(Object obj) {
        RequestHandler resource = (RequestHandler) obj;
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        Key2 key = (Key2) obj;
        RequestHandler resource = (RequestHandler) obj2;
        // Evicted non-null values go to the listener's recycler, and the listener must be a
        // BaseDispatcher or the cast throws. With no listener, evicted values are simply dropped.
        if (this.listener != null && resource != null) {
            ((BaseDispatcher) this.listener).recycler.recycle(resource, true);
        }
    }
}
