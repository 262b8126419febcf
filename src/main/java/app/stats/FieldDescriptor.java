package app.stats;

/** A field header on the wire: its type code (0 = stop) and its id. */
public final class FieldDescriptor {
    public final byte type;
    public final byte kind;
    public final short id;

    public FieldDescriptor(byte type, short id) {
        this.type = type;
        this.kind = type;
        this.id = id;
    }
}
