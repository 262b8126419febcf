/*
 * Immutable holder of a start and end pair of long values.
 */
package model;

public final class ByteRange {
    public final long start;
    public final long end;

    public ByteRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
