/*
 * Immutable value of a kind byte, a flag byte and a count; size always equals count.
 */
package app.stats;

public final class TypedTriplet {
    public final byte kind;
    public final byte flag;
    public final int count;
    public final int size;

    public TypedTriplet(byte kind, byte flag, int count) {
        this.kind = kind;
        this.flag = flag;
        this.count = count;
        this.size = count;
    }
}
