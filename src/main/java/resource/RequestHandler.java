package resource;

/** A loaded resource. */
public interface RequestHandler {
    Object get();
}
