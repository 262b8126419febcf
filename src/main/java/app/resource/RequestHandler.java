package app.resource;

/** A pending call whose parcels are given back once it has run. */
public interface RequestHandler {
    void recycle();
}
