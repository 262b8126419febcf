package app.request;

/** A loaded resource held by SizedCache: weighed by getSize(), released by recycle(). */
public interface RequestHandler {
    int getSize();

    void recycle();
}
