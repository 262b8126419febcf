package app.runtime;

/** Implemented by RuntimeComponents, the scheduler that hands events to the store. */
public interface ClientKey {
}
