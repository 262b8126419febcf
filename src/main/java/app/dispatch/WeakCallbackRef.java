package app.dispatch;

import app.key.Key2;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak hold on an active resource; when it is cleared the resource itself (kept here only when
 * it may be cached) goes back to the dispatcher.
 */
public final class WeakCallbackRef extends WeakReference<ResponseInfo> {
    public final Key2 key;
    public final boolean success;
    public RequestHandler requestHandler;

    public WeakCallbackRef(Key2 key, ResponseInfo info, ReferenceQueue queue) {
        super(info, queue);
        this.key = key;
        this.success = info.cacheable;
        this.requestHandler = info.cacheable ? info.handler : null;
    }
}
