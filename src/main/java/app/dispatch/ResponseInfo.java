package app.dispatch;

import app.key.Key2;

/** A resource in use: the resource, whether it may be cached and recycled, its key and owner. */
public final class ResponseInfo {
    public final RequestHandler handler;
    public final boolean cacheable;
    public final boolean recyclable;
    public final Key2 key;
    public final Dispatcher dispatcher;

    public ResponseInfo(RequestHandler handler, boolean cacheable, boolean recyclable, Key2 key, Dispatcher dispatcher) {
        this.handler = handler;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.dispatcher = dispatcher;
    }
}
