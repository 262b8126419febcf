package resource;

/** Holds a loaded resource; get() returns it. */
public interface RequestHandler {
    Object get();
}
