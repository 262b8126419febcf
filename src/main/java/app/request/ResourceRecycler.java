package app.request;

/** Releases resources that the memory cache has evicted. */
public final class ResourceRecycler {
    public void recycle(RequestHandler resource, boolean forceNextFrame) {
        resource.recycle();
    }
}
