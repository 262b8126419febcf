/*
 * Mutable pair of a listener and its key; volatile makes a write on one thread visible to readers
 * on other threads.
 */
package app.common;

public final class ListenerHolder {
    public volatile Object listener;
    public volatile ListenerKey key;
}
