/*
 * Map key identifying a listener by object identity together with a fixed key string.
 */
package app.common;

public final class ListenerKey {

    public final Object listener;
    public final String key;

    public ListenerKey(Object listener) {
        this.listener = listener;
        key = "castDeviceControllerListenerKey";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListenerKey)) {
            return false;
        }
        ListenerKey other = (ListenerKey) o;
        // Uses == rather than equals, so two distinct listener objects never give equal keys, even
        // if they compare equal themselves.
        return listener == other.listener && key.equals(other.key);
    }

    @Override
    public final int hashCode() {
        // identityHashCode agrees with the == test in equals. Since every key shares the same
        // constant string, only the listener's identity changes the result.
        return (System.identityHashCode(listener) * 31) + key.hashCode();
    }
}
