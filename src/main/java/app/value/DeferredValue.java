package app.value;

/** A value read when needed. */
public interface DeferredValue {
    Object get();
}
