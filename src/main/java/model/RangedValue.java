/*
 * Immutable pairing of a long timestamp with a LogConstants payload.
 */
package model;

public final class RangedValue {
    public final long timestamp;
    public final LogConstants payload;

    public RangedValue(long timestamp, LogConstants payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
