/*
 * Immutable wrapper holding a single ByteRange reference.
 */
package model;

public final class RangeHolder {
    public final ByteRange range;

    public RangeHolder(ByteRange range) {
        this.range = range;
    }
}
