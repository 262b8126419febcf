package app.request;

/** A loaded resource held by SizedCache: read by get(), weighed by getSize(), released by recycle(). */
public interface RequestHandler {
    Object get();

    int getSize();

    void recycle();
}
