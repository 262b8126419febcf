package app.dispatch;

/** Receives resources released by their holders. */
public interface Dispatcher {
}
