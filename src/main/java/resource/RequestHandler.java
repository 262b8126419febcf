package resource;

<<<<<<< HEAD
/** A loaded resource. */
=======
/** Holds a loaded resource; get() returns it. */
>>>>>>> p6
public interface RequestHandler {
    Object get();
}
