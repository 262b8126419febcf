package app.stats;

/** A list or set header on the wire: element type and element count. */
public final class ListHeader {
    public final byte kind;
    public final int size;
    public final int count;

    public ListHeader(byte kind, int size) {
        this.kind = kind;
        this.size = size;
        this.count = size;
    }
}
